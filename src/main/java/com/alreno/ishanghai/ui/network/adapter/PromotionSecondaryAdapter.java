/*
 * Binds PromotionSecondary items into a recycler list of small blocks, each inflated from
 * layout_shanghai_info_tiny_block into a ShBriefRecyclerHolder. The base RecyclerItemAdapter asks
 * createImageObservables for each item's image sources, and this class picks them from the scheme
 * of the item's URL, falling back to the base behaviour otherwise.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;

import org.pmw.tinylog.Logger;

import rx.Observable;

public class PromotionSecondaryAdapter extends RecyclerItemAdapter<PromotionSecondary, ShBriefRecyclerHolder> {

    public PromotionSecondaryAdapter(Context context) {
        super(context);
    }

    @Override
    public ShBriefRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ShBriefRecyclerHolder createHolder(ViewGroup parent, int viewType) {
        return new ShBriefRecyclerHolder(
                inflateItemView(parent, R.layout.layout_shanghai_info_tiny_block));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Observable<Bitmap>[] createImageObservables(int position, PromotionSecondary data) {
        Observable<Bitmap>[] imageObservables;
        try {
            // A null URL, or one without a scheme, throws here or at equals below; the catch then
            // logs it and uses the base images.
            Uri uri = Uri.parse(data.getUrl());
            if (uri.getScheme().equals("ishanghai")) {
                // ishanghai links load the promotion's server image at 128 by 128.
                String imgSfx = String.format("api/promotions/%s/image", data.getId());
                imageObservables = new Observable[]{
                        ImageLoader.getInstance()
                                .load(imgSfx, true, 128, 128)};
            } else if (uri.getScheme().equals("ish_native_default") && uri.getPath() != null) {
                imageObservables = new Observable[]{
                        Observable.just(BitmapManager.getInstance()
                                .getBitmap(uri.getPath()
                                        .replace("/", "")))};
            } else {
                imageObservables = super.createImageObservables(position, data);
            }
        } catch (Exception e) {
            Logger.error(e);
            imageObservables = super.createImageObservables(position, data);
        }
        return imageObservables;
    }
}
