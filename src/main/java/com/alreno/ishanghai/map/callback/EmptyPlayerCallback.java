/*
 * Stateless BitmapCallback whose every method is empty, so player events, selections, index
 * changes and loaded bitmaps sent to it are all discarded.
 */
package com.alreno.ishanghai.map.callback;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.radio.AudioData;

final class EmptyPlayerCallback implements BitmapCallback {

    @Override
    public void onStart(int event) {

    }

    /**
     * This overload takes a stopped track and its position; the onStop(int event) overload further
     * down is a separate method, and both are empty.
     */
    @Override
    public void onStop(AudioData data, int position) {

    }


    @Override
    public void onIndexChanged(int selectedIndex) {

    }

    @Override
    public void onSelect(AudioData data, int position) {

    }

    @Override
    public void onQrCodeLoaded(Bitmap qrCode) {

    }

    @Override
    public void onPause(AudioData data, int position) {

    }

    @Override
    public void onPlay(AudioData data, int position) {

    }

    @Override
    public void onImageLoaded(Bitmap cacheFirst) {

    }

    @Override
    public void onStop(int event) {

    }

    @Override
    public void onLoad(AudioData data, int position) {

    }

    @Override
    public void onProgress(int state) {

    }
}
