/*
 * Shows a bitmap loaded for one article row with a fade-in, but only when adapter.matchesTag
 * confirms the row view still matches the key it was requested under, so a recycled row now bound
 * to another article skips it. Errors do nothing and leave the placeholder already set.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class ImageLoadCallback extends ResponseSubscriber<Bitmap> {
    final LifeAdapter adapter;
    final View itemView;
    final String key;
    final ImageView imageView;

    ImageLoadCallback(LifeAdapter lifeAdapter, View view, String k, ImageView imgView) {
        adapter = lifeAdapter;
        itemView = view;
        key = k;
        imageView = imgView;
    }

    @Override
    public void onApiSuccess(Bitmap data) {
        if (adapter.matchesTag(itemView, key)) {
            imageView.setImageBitmap(data);
            CommonUtils.fadeIn(imageView);
        }
    }

    @Override
    public void onApiError(WSErrorResponse e) {

    }
}
