/*
 * Shows a loading icon and a ring image, both taken from the BitmapManager once inflation
 * finishes. The ring is driven by a BlinkAnimator that startSpin and stopSpin start and stop.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.view.animation.BlinkAnimator;
import com.alreno.ishanghai.R;

public class LoadingLayout extends RelativeLayout {
    private ImageView iconView;
    private BlinkAnimator ringAnimator;
    private ImageView ringView;

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only valid after inflation: ringAnimator is created in onFinishInflate and is null before
     * then.
     */
    public void startSpin() {
        this.ringAnimator.start();
    }

    public void stopSpin() {
        this.ringAnimator.stop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.iconView = (ImageView) findViewById(R.id.loading_icon);
        this.iconView.setImageDrawable(BitmapManager.getInstance().getDrawable("loading_icon.png"));
        this.ringView = (ImageView) findViewById(R.id.loading_ring);
        this.ringView.setImageDrawable(BitmapManager.getInstance().getDrawable("loading_icon_ring.png"));
        this.ringAnimator = new BlinkAnimator(this.ringView, 1200, 10);
    }
}
