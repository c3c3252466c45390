/*
 * Once the watched view reports a non-zero size, places the fragment's gender badge relative to
 * the avatar, turns it, shows it, and shifts the account hint sideways by an amount taken from the
 * avatar height.
 */
package com.alreno.ishanghai.ui.user;

import android.view.View;

import com.alreno.icommon.view.SizeChangedListener;

class GenderImageLayoutListener implements SizeChangedListener {

    final UserFragment fragment;

    GenderImageLayoutListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero sizes can arrive before layout, and skipping them keeps the pivot and offsets from
        // being computed from empty measurements.
        if(w > 0 && h > 0) {
            int imgWidth = fragment.m_genderImage.getMeasuredWidth();
            int imgHeight = fragment.m_genderImage.getMeasuredHeight();
            // rotate the gender badge around the centre of the avatar
            fragment.m_genderImage.setTranslationY(-imgHeight / 2);
            fragment.m_genderImage.setPivotX(imgWidth / 2);
            // With a 20x20 badge and h of 100, the pivot is (10, 60), which is 50px below the
            // badge centre, so the 135 degree turn swings the badge on a circle of radius h/2.
            fragment.m_genderImage.setPivotY(imgHeight / 2 + h / 2);
            fragment.m_genderImage.setRotation(135);
            fragment.m_genderImage.setVisibility(View.VISIBLE);

            // For example, an avatar height of 100 and a hint width of 60 give a shift of 50 - 30
            // = 20px.
            fragment.m_accountInfoHint.setTranslationX(
                    fragment.m_avatarImage.getHeight() / 2 -
                            fragment.m_accountInfoHint.getMeasuredWidth() / 2);
        }
    }
}
