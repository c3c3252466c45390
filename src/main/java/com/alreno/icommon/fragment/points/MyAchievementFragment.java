/*
 * Loads the achievements passed as page data into MyAchievementAdapter and shows them in a
 * three-column RecyclerView grid. Each cell is drawn by MyAchievementViewHolder: bindData sets its
 * texts and bindImage sets its image. The page uses PointsRecordModule as its presenter and does
 * not call initList, so createNavAdapter returns null.
 */
package com.alreno.icommon.fragment.points;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.benefit.points.PointsRecordModule;
import com.alreno.icommon.callbacks.points.PointsCallback;
import com.alreno.icommon.fragment.navigate.NavListAdapter;
import com.alreno.icommon.fragment.navigate.NavigateFragment;
import com.alreno.icommon.jsondata.points.MyAchievementItem;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.recycler.ItemViewHolder;

import java.util.ArrayList;

/**
 * The user's achievements (the page data) in a grid of three, each with its image.
 */
public class MyAchievementFragment extends NavigateFragment implements PointsCallback {

    private MyAchievementAdapter achievementAdapter;

    @Override
    protected NavListAdapter createNavAdapter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_my_achievement;
    }

    @Override
    protected int getTitleRes() {
        return StringResourceIds.my_achievement;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new PointsRecordModule();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter and item list are built each time the view is created, so a recreated view
        // starts again from the page data.
        achievementAdapter = new MyAchievementAdapter(this, getActivity());
        ArrayList<MyAchievementItem> items = new ArrayList<>();
        Parcelable[] args = getPageDataList();
        // With no page data the grid is simply empty. Every entry must be a MyAchievementItem, or
        // the cast throws ClassCastException.
        if (args != null) {
            for (Parcelable item : args) {
                items.add((MyAchievementItem) item);
            }
        }
        achievementAdapter.setItems(items, false);
        RecyclerView grid = (RecyclerView) view.findViewById(ViewIds.recycler_my_achievement);
        // Three columns: six achievements fill two rows, and a seventh starts a third.
        grid.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        grid.setAdapter(achievementAdapter);
    }

    /**
     * An inner class, not static, so each holder keeps a reference to the fragment.
     */
    class MyAchievementViewHolder extends ItemViewHolder<MyAchievementItem> {
        final ImageView image;
        final TextView nameTxt;
        final TextView valueTxt;
        final TextView descriptionTxt;

        MyAchievementViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(ViewIds.img_achievement);
            nameTxt = (TextView) view.findViewById(ViewIds.achievement_name_txt);
            valueTxt = (TextView) view.findViewById(ViewIds.achievement_value_txt);
            descriptionTxt = (TextView) view.findViewById(ViewIds.achievement_des_txt);
        }

        @Override
        public void bindData(int position, MyAchievementItem item) {
            nameTxt.setText(item.getName());
            valueTxt.setText(item.getValue());
            descriptionTxt.setText(item.getDescription());
        }

        /**
         * The bitmap comes in on its own call, separate from bindData, which leaves the image view
         * untouched.
         */
        @Override
        public void bindImage(int index, Bitmap bitmap) {
            image.setImageBitmap(bitmap);
        }
    }
}
