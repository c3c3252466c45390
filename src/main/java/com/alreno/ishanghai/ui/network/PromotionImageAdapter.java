/*
 * Feeds promotion tiles to the more-infos grid and chooses where each tile's image comes from. The
 * image source depends on the URL scheme: an API download, a bundled bitmap, or the base adapter's
 * default when neither applies or parsing fails.
 */
package com.alreno.ishanghai.ui.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;

import rx.Observable;

class PromotionImageAdapter extends RecyclerItemAdapter<PromotionSecondary, MoreInfosFragment$ShDetailRecyclerHolder> {
    public PromotionImageAdapter(Context context) {
        super(context);
    }

    @Override
    public MoreInfosFragment$ShDetailRecyclerHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return new MoreInfosFragment$ShDetailRecyclerHolder(inflateItemView(parent, R.layout.layout_shanghai_info_tiny_block));
    }

    // "ishanghai" links load the promotion image from the API, "ish_native_default" links use a bundled bitmap
    @Override
    protected Observable<Bitmap>[] createImageObservables(int position, PromotionSecondary secondary) {
        Observable<Bitmap>[] ret = null;

        try {
            // A URL without a scheme makes getScheme() return null, and the resulting exception is
            // caught below and logged, so that tile gets the default images.
            Uri uri = Uri.parse(secondary.getUrl());
            if (uri.getScheme().equals("ishanghai")) {
                ret = new Observable[] {
                    ImageLoader.getInstance().loadImage(String.format("api/promotions/%s/image", secondary.getId()), true, 128, 128)
                };
            } else if (uri.getScheme().equals("ish_native_default")) {
                if (uri.getPath() != null) {
                    // Every slash is stripped from the path, so
                    // "ish_native_default:/img/promo.png" looks up the bitmap named
                    // "imgpromo.png".
                    ret = new Observable[] {Observable.just(BitmapManager.getInstance().getBitmap(uri.getPath().replace("/", "")))};
                }
            }
        } catch (Exception e) {
            org.pmw.tinylog.Logger.error(e);
        }

        // Reached when the scheme is neither of the two handled schemes, when the path is null, or
        // after an exception; the base adapter then supplies the images.
        if (ret == null) ret = super.createImageObservables(position, secondary);
        return ret;
    }
}
