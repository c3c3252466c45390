/*
 * Radio tile with one square cover image plus the name and username. onFinishInflate finds the
 * children and shows the default album picture. setRadioData then fills the text and requests a
 * 300×300 cover, which ShanghaineseCoverCallback writes into the package-visible radioImage on
 * success.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.ishanghai.R;

public class RadioShanghaineseLayout extends RelativeLayout {
    /**
     * Package-visible so ShanghaineseCoverCallback can set the loaded cover directly.
     */
    ImageView radioImage;
    private TextView nameText, usernameText;

    public RadioShanghaineseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadioData(RadioData radio) {
        // A null radio leaves the text and image untouched, and no load is started.
        if (radio != null) {
            nameText.setText(radio.getName());
            usernameText.setText(radio.getUsername());
            ImageLoader.getInstance().loadImage(radio.getCover(), 300, 300, new ShanghaineseCoverCallback(this));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Initialize view
        // Main image
        radioImage = (ImageView) findViewById(R.id.imageview_radio_main);
        // Text views
        nameText = (TextView) findViewById(R.id.textview_name);
        usernameText = (TextView) findViewById(R.id.textview_username);
        // Set default data
        radioImage.setImageBitmap(BitmapManager.getInstance().getImageBitmap("album_main_default.jpg"));
    }
}
