/*
 * Status listener for a media screen that receives QR code and image bitmaps, a page state with a
 * success flag, loaded audio lists and web service errors.
 */
package com.alreno.ishanghai.map.callback;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.radio.AudioList;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.StatusListener;

public interface MediaCallback extends StatusListener {

    MediaCallback NO_OP = new EmptyMediaCallback();

    void onQrCodeLoaded(Bitmap codeBitmap);

    void onPageState(int selected, boolean success);

    void onImageLoaded(Bitmap qrcodeBitmap);

    void onAudioListLoaded(AudioList item);

    void onError(WSErrorResponse error);
}
