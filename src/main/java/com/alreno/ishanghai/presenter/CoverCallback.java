/*
 * Takes a loaded cover bitmap for one audio item and shows it on the RadioPresenter's view. Load
 * errors are ignored.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class CoverCallback extends ResponseSubscriber<Bitmap> {
   final RadioPresenter owner;
   final AudioData audioData;

   CoverCallback(RadioPresenter owner, AudioData audioData) {
      this.owner = owner;
      this.audioData = audioData;
   }

   @Override
   public void onApiSuccess(Bitmap data) {
      // Bitmaps under 5 pixels in either dimension are dropped; for example, a 640 by 4 image
      // never reaches the view.
      if (data.getWidth() < 5 || data.getHeight() < 5) return;
      // Covers that arrive after another audio became current are dropped, so the view only shows
      // the cover of current audio.
      if (owner.isCurrentAudio(audioData)) {
         owner.getView().onImageLoaded(data);
         owner.cropAndShowCover(data, audioData);
      }
   }

   @Override
   public void onApiError(WSErrorResponse error) {

   }
}
