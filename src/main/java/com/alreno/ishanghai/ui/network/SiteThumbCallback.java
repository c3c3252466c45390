/*
 * Receives a loaded site thumbnail and places each emitted bitmap into the network fragment's map
 * thumbnail image view, replacing the one shown before.
 */
package com.alreno.ishanghai.ui.network;

import android.graphics.Bitmap;

import com.alreno.icommon.bitmap.BitmapSubscriber;

class SiteThumbCallback extends BitmapSubscriber<Bitmap> {
    final NetworkFragment fragment;

    SiteThumbCallback(NetworkFragment fragment) {
        this.fragment = fragment;
    }
    public void setThumbBitmap(Bitmap b) {
        fragment.mapThumbImage.setImageBitmap(b);
    }

    @Override
    public void onNext(Bitmap b) {
        setThumbBitmap(b);
    }
}
