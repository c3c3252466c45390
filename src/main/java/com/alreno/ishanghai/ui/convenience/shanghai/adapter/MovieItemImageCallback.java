/*
 * Receives the poster bitmap or an error for one movie row and updates that row's views. Each
 * callback keeps the adapter, row view, request tag, spinner and image view captured when
 * fillMovieItem started the load. It changes those views only after adapter.matchesTag accepts the
 * view and tag.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class MovieItemImageCallback extends ResponseSubscriber<Bitmap> {
    final MovieItemAdapter adapter;
    final View view;
    final String requestKey;
    final ProgressBar loadingIcon;
    final ImageView imageView;

    MovieItemImageCallback(MovieItemAdapter adapter, View view, String requestKey, ProgressBar loadingIcon, ImageView imageView) {
        this.adapter = adapter;
        this.view = view;
        this.requestKey = requestKey;
        this.loadingIcon = loadingIcon;
        this.imageView = imageView;
    }

    @Override
    public void onApiSuccess(Bitmap response) {
        // Only show the image if the row still belongs to the requested item
        if (adapter.matchesTag(view, requestKey)) {
            loadingIcon.setVisibility(View.GONE);
            imageView.setImageBitmap(response);
            // The fade-in runs after the bitmap is set, and the spinner is already hidden at that
            // point.
            CommonUtils.fadeIn(imageView);
        }
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        // Only hide the spinner if the row still belongs to the requested item
        if (adapter.matchesTag(view, requestKey)) {
            // On error the image stays cleared, as fillMovieItem left it.
            loadingIcon.setVisibility(View.GONE);
        }
    }
}
