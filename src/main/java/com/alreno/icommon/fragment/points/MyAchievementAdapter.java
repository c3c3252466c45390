/*
 * Recycler adapter for the achievement grid. Each row is inflated from the achievement grid item
 * layout into a view holder owned by the achievement fragment. Each item hands the base adapter
 * one image load request.
 */
package com.alreno.icommon.fragment.points;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.points.MyAchievementItem;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;

import rx.Observable;

class MyAchievementAdapter extends RecyclerItemAdapter<MyAchievementItem,
        MyAchievementFragment.MyAchievementViewHolder> {
    final MyAchievementFragment fragment;

    public MyAchievementAdapter(MyAchievementFragment carLoveFragment, Context context) {
        super(context);
        this.fragment = carLoveFragment;
    }

    @Override
    public MyAchievementFragment.MyAchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // MyAchievementViewHolder is an inner class of the fragment, so it is created through the
        // fragment instance stored by the constructor.
        return fragment.new MyAchievementViewHolder(inflateItemView(parent, LayoutIds.grid_item_my_achievement));
    }

    @Override
    protected Observable<Bitmap>[] createImageObservables(int position, MyAchievementItem item) {
        // Returns a one-element array holding the item's image URL loaded at 256 by 256.
        return new Observable[]{
                ImageLoader.getInstance().loadImage(item.getImageUrl(), true, 256, 256)
        };
    }
}
