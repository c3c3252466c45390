/*
 * Card view for one radio: a main album picture, a bordered user thumbnail, a tag label, name and
 * username, and audio-count and favorite-count statistics. onFinishInflate finds the children and
 * fills in the default icons and images. setStaticData then fills the text, and setImageData
 * starts two asynchronous image loads. The cover callback writes directly into albumImage, and the
 * thumbnail callback goes through setUserThumbImage. Children are only found at inflation, so the
 * setters must not run before it.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.view.BorderedBitmapDrawable;
import com.alreno.ishanghai.R;

public class RadioCustomLayout extends RelativeLayout {
    /**
     * Package-visible so AlbumBitmapCallback can set the loaded cover directly.
     */
    ImageView albumImage;

    private ImageView userThumb;

    private ImageView audioCountIcon, favIcon;

    private TextView tagText, nameText, usernameText, audioCountText, favCountText;

    /**
     * Kept for building the BorderedBitmapDrawable in onFinishInflate and setUserThumbImage.
     */
    private Context context;

    public RadioCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Initialize view
        // Main image
        albumImage = (ImageView) findViewById(R.id.imageview_album_main);
        // Thumb user image
        userThumb = (ImageView) findViewById(R.id.imageview_album_user_thumb);

        // Other images
        // Statistics
        audioCountIcon = (ImageView) findViewById(R.id.imageview_icon_audio_count);
        favIcon = (ImageView) findViewById(R.id.imageview_icon_fav_count);

        // Text views
        tagText = (TextView) findViewById(R.id.textview_tag);
        nameText = (TextView) findViewById(R.id.textview_name);
        usernameText = (TextView) findViewById(R.id.textview_username);

        // Statistics
        audioCountText = (TextView) findViewById(R.id.textview_audio_count);
        favCountText = (TextView) findViewById(R.id.textview_fav_count);

        // Set default data
        audioCountIcon.setImageDrawable(BitmapManager.getInstance().getIcon("icon_audio_count"));
        // The statistic icons are fixed; only their counts change with the data.
        favIcon.setImageDrawable(BitmapManager.getInstance().getIcon("icon_fans"));
        // Set main image
        albumImage.setImageDrawable(BitmapManager.getInstance().getImageDrawable("album_main_default.jpg"));
        albumImage.setImageDrawable(BitmapManager.getInstance().getImageDrawable("album_main_default.jpg"));
        // Set thumb image
        userThumb.setImageDrawable(new BorderedBitmapDrawable(context, BitmapManager.getInstance().getImageBitmap("album_user_thumb_default.jpg"), 0, R.color.default_bg_color));
    }

    /***********************************/
    /***********  Public methods  ***********/
    /***********************************/
    public void setAlbumImage(Bitmap bitmap) {
        // Any exception from setting the bitmap or from CommonUtils.adjustImageView is swallowed,
        // and the image stays as it was.
        try {
            albumImage.setImageBitmap(bitmap);
            CommonUtils.adjustImageView(albumImage);
        } catch (Exception e) {
            // Do nothing
        }
    }

    public void setImageData(RadioData radio) {
        // The cover is requested at 300×150 and the thumbnail at 102×102. The cover callback sets
        // albumImage directly, not through setAlbumImage, so no adjustImageView runs for it. Load
        // errors leave the defaults from inflation.
        ImageLoader.getInstance().loadImage(radio.getCover(), 300, 150, new AlbumBitmapCallback(this));
        ImageLoader.getInstance().loadImage(radio.getThumbnail(), 102, 102, new UserThumbBitmapCallback(this));
    }

    public void setStaticData(RadioData radio) {
        // A null radio leaves every view as it was.
        if (radio != null) {
            // Other views
            if (radio.getTags() != null && radio.getTags().length > 0) {
                // Only the first tag is shown; a null or empty tag array hides the label instead.
                tagText.setText(radio.getTags()[0].getName());
                tagText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_album_tag_text));
            } else {
                tagText.setVisibility(GONE);
            }
            nameText.setText(radio.getName());
            usernameText.setText(radio.getUsername());

            // Statistics
            audioCountText.setText(String.valueOf(radio.getAudioCount()));
            // The favorite count is formatted by CommonUtils.formatCount, while the audio count is
            // shown as a plain number.
            String favCount = CommonUtils.formatCount(getContext(), radio.getFavoriteCount());
            favCountText.setText(favCount);
        }
    }

    public void setUserThumbImage(Bitmap bitmap) {
        try {
            // Wraps the bitmap in a border using the default background color; any failure is
            // swallowed and the current thumbnail stays.
            userThumb.setImageDrawable(new BorderedBitmapDrawable(context, bitmap, 0, R.color.default_bg_color));
        } catch (Exception e) {
            // Do nothing
        }
    }
}
