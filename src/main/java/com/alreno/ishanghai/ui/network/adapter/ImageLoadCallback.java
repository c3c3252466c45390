/*
 * Receives the result of an ImageLoader request for one promotion pager page and fills that page's
 * ImageView: the loaded bitmap on success, or the bundled default background asset on an API
 * error, so a failed load still shows an image.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class ImageLoadCallback extends ResponseSubscriber<Bitmap> {

   final PromotionPrimaryViewpagerAdatper adapter;

   final ImageView imageView;

    ImageLoadCallback(PromotionPrimaryViewpagerAdatper adapter,
                      ImageView imageView) {
       this.adapter = adapter;
       this.imageView = imageView;
     }

     @Override
     public void onApiSuccess(Bitmap data) {
       imageView.setImageBitmap(data);
     }

     @Override
     public void onApiError(WSErrorResponse errorResponse) {
       imageView.setImageDrawable(BitmapManager.getInstance()
               .getAssetDrawable("img_ish_viewpager_default_bg.jpg"));
     }
   }
