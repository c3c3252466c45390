/*
 * A relative layout that, once its children are inflated, looks up three corner labels, an info
 * image and text, and a bottom arrow. Of these, only the arrow is used afterwards, through a
 * selection toggle that shows or removes it.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.ishanghai.R;

public class ShanghaiInfoLayout extends RelativeLayout
{
    private TextView leftBottomText;
    private TextView rightBottomText;

    private TextView centerTopText;

    private TextView infoText;

    private ImageView arrowImage;

    private ImageView infoImage;


    public ShanghaiInfoLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * The lookups wait for onFinishInflate because the child views do not exist when the
     * constructor runs. Calling setLayoutSelected before then would dereference a null arrowImage.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        centerTopText = (TextView) findViewById(R.id.center_top_view);
        leftBottomText = (TextView) findViewById(R.id.left_bottom_view);
        rightBottomText = (TextView) findViewById(R.id.right_bottom_view);

        infoImage = (ImageView) findViewById(R.id.info_image);
        infoText = (TextView) findViewById(R.id.info_text);

        arrowImage = (ImageView) findViewById(R.id.bottom_arrow);
    }

    /**
     * GONE is used rather than INVISIBLE, so an unselected layout gives the arrow's space back to
     * its siblings.
     */
    public void setLayoutSelected(boolean selected){
        if (selected) arrowImage.setVisibility(View.VISIBLE);
        else arrowImage.setVisibility(View.GONE);
    }
}
