/*
 * Receives bitmaps from a BitmapSubscriber stream and sets each one as the background of the
 * fragment's account info layout, so every new bitmap replaces the one before.
 */
package com.alreno.ishanghai.ui.user;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.alreno.icommon.bitmap.BitmapSubscriber;

class UserBackgroundSubscriber extends BitmapSubscriber<Bitmap> {

    final UserFragment fragment;

    UserBackgroundSubscriber(UserFragment fragment) {
        this.fragment = fragment;
    }

    public void setBackground(Bitmap bg) {
        fragment.m_accountInfoLayout.setBackgroundDrawable(new BitmapDrawable(bg));
    }

    @Override
    public void onNext(Bitmap bitmap) {
        setBackground(bitmap);
    }
}
