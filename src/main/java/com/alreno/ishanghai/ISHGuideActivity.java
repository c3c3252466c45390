/*
 * Shows a two-page first-run guide in a ViewFlipper. GuideTouchListener passes touches to the
 * GestureDetector, and its fling callback moves between pages. A row of two dots marks the current
 * page. The start button is visible only on the second page. The start button and a confirmed
 * back-press dialog both end the activity through exit(). The page count of 2 is fixed in the
 * arrays, the loops and the bounds checks, so all of them must change together.
 */
package com.alreno.ishanghai;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.dialog.ConfirmDialog;
import com.alreno.icommon.dialog.callbacks.ChangeCallback;

import org.common.log.Logger;

/**
 * 进入应用程序后，显示的新手向导页。
 */
public class ISHGuideActivity extends FragmentActivity implements
        GestureDetector.OnGestureListener, ChangeCallback {

    private ViewFlipper viewFlipper;
    private LinearLayout pageTipLayout;
    /**
     * Index 0 and index 1 match the flipper's two children. updatePageTips walks both.
     */
    private ImageView[] pageTips = new ImageView[2];
    private ImageView[] guideImages = new ImageView[2];
    private Button startButton;

    /**
     * Package-private so GuideTouchListener can pass touch events to it.
     */
    GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The activity is its own gesture listener, and onFling is the only callback that acts.
        this.gestureDetector = new GestureDetector(this, this);

        this.viewFlipper = (ViewFlipper) this
                .findViewById(R.id.ish_guide_viewflipper);

        this.guideImages[0] = new ImageView(this);
        this.guideImages[0].setImageDrawable(BitmapManager.getInstance()
                .getDrawable("guide_01.jpg"));
        this.guideImages[0].setScaleType(ImageView.ScaleType.FIT_XY);

        this.guideImages[1] = new ImageView(this);
        this.guideImages[1].setImageDrawable(BitmapManager.getInstance()
                .getDrawable("guide_02.jpg"));
        this.guideImages[1].setScaleType(ImageView.ScaleType.FIT_XY);

        // The order of adding sets the page indices: child 0 is the first guide image and child 1
        // is the last.
        this.viewFlipper.addView(this.guideImages[0]);
        this.viewFlipper.addView(this.guideImages[1]);

        this.viewFlipper.setOnTouchListener(new GuideTouchListener(this));

        this.pageTipLayout = (LinearLayout) this
                .findViewById(R.id.view_page_tip);

        for (int index = 0; index < 2; index++) {
            this.pageTips[index] = new ImageView(this);
            this.pageTips[index].setImageResource(R.drawable.page_tip);
            this.pageTips[index].setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
            // Sets equal left and right margins only, which spaces the dots apart horizontally.
            lp.setMargins(
                    getResources().getDimensionPixelSize(
                            R.dimen.default_margin), 0, getResources()
                            .getDimensionPixelSize(R.dimen.default_margin), 0);
            this.pageTips[index].setLayoutParams(lp);
            this.pageTipLayout.addView(this.pageTips[index]);
        }

        // Highlights the first dot to match child 0, which the flipper shows first.
        this.updatePageTips(0);

        this.startButton = (Button) this.findViewById(R.id.start_to_experience);
        this.startButton.setOnClickListener(new StartClickListener(this));
        // Stays hidden until the last page is reached.
        this.startButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // GuideTouchListener ignores what the detector returns and consumes the touch itself, so
        // flings still arrive.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent startEvent, MotionEvent endEvent,
            float velocityX, float velocityY) {
        Logger.log("onFling");
        // Only horizontal travel decides the direction. A move of more than 50 pixels to the right
        // goes back, and more than 50 to the left goes forward. For example, a start x of 300 and
        // an end x of 200 is 100 to the left, so showNextPage runs. Travel of 50 or less does
        // nothing, whatever the vertical motion.
        if ((endEvent.getX() - startEvent.getX()) > 50)
        {
            this.showPreviousPage();
        } else if ((startEvent.getX() - endEvent.getX()) > 50)
        {
            this.showNextPage();
        }

        // Reports the fling as handled even when no page changed.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1,
            float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    private void showNextPage() {
        // Stops at the last page, because ViewFlipper.showNext would wrap around to page 0.
        if (this.viewFlipper.getDisplayedChild() < 1) {
            // Animations are set again before every move, because backward moves put opposite ones
            // on the same flipper.
            this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.swipe_right_in));
            this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.swipe_left_out));
            this.viewFlipper.showNext();

            // Shows the start button once the last page is displayed.
            if (this.viewFlipper.getDisplayedChild() == 1) {
                this.startButton.setVisibility(View.VISIBLE);
            } else {
                this.startButton.setVisibility(View.INVISIBLE);
            }

            this.updatePageTips(this.viewFlipper.getDisplayedChild());
        }
    }

    private void showPreviousPage() {
        // Stops at page 0, so showPrevious does not wrap around to the last page.
        if (this.viewFlipper.getDisplayedChild() > 0) {
            this.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this,
                    R.anim.swipe_left_in));
            this.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this,

                    R.anim.swipe_right_out));

            this.viewFlipper.showPrevious();

            // Any page before the last hides the start button.
            this.startButton.setVisibility(View.INVISIBLE);

            this.updatePageTips(this.viewFlipper.getDisplayedChild());
        }
    }

    /**
     * Highlights the dot whose index equals position and resets the other. A position outside 0 to
     * 1 leaves both dots plain.
     */
    private void updatePageTips(int position) {
        for (int index = 0; index < 2; index++) {
            if (index == position) {
                this.pageTips[index]
                        .setImageResource(R.drawable.page_tip_highlighted);
            } else {
                this.pageTips[index].setImageResource(R.drawable.page_tip);
            }
        }
    }

    // 确认退出
    @Override
    public void onChangeConfirmed(long requestId, boolean bConfirmed) {
        // Id 1 matches the id that onKeyDown passes to ConfirmDialog.show. Any other id, or a
        // declined dialog, keeps the guide open.
        if (requestId == 1 && bConfirmed) {
            this.exit();
        }
    }

    /**
     * Package-private so StartClickListener can close the guide. It only finishes this activity.
     */
    final void exit() {
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        boolean bHandled = false;
        // Back does not finish the activity directly. It opens a confirm dialog, and the answer
        // arrives in onChangeConfirmed. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            bHandled = true;
            // 提示是否真的退出
            ConfirmDialog.show(1, getString(R.string.guide_page_exit_hint),
                    this.getSupportFragmentManager());
        } else {
            bHandled = super.onKeyDown(keyCode, event);
        }
        return bHandled;
    }
}
