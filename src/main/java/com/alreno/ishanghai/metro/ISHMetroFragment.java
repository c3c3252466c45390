/*
 * Base metro page that keeps a list of MetroItemView tiles and places them in a
 * MetroRelativeLayout inside a SwipeScrollView. Subclasses fill the list in populateItems and then
 * call the base version, which sets loadState to ready; arrangeItems then adds each item with its
 * computed layout params and sets arranged. onResume drives loading, onDestroyView drops the views
 * but keeps the items and steps arranged back to ready, and onDestroy discards the items and
 * returns to unready. The page size comes from saved state or the screen and is written back in
 * onSaveInstanceState.
 */
package com.alreno.ishanghai.metro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.metro.item.MetroItemInterface;
import com.alreno.ishanghai.metro.item.MetroItemView;
import com.alreno.ishanghai.ui.listener.NavigationListener;
import com.alreno.ishanghai.view.MetroRelativeLayout;
import com.alreno.ishanghai.view.SwipeScrollView;

import java.util.ArrayList;

import org.pmw.tinylog.Logger;

/**
 * Metro的基础Fragment
 */
public class ISHMetroFragment extends Fragment {
    /**
     * Kept across view re-creation; only onDestroy and a fresh load from unready empty it.
     */
    protected ArrayList<MetroItemView> items = new ArrayList<>();
    /**
     * 布局的容器，即该Fragment界面
     */
    protected View rootView;
    /**
     * 宿主Activity实现的接口，用于通知item的选中和点击
     */
    NavigationListener parentInterface;
    /**
     * 本Fragment可用的区域长和宽
     */
    protected int containerWidth;
    /**
     * Both are set in onCreate: restored, or the screen's size. While either is 0, onResume loads
     * nothing and arrangeItems returns early.
     */
    protected int containerHeight;
    /**
     * Fragment的加载状态，未准备好|正在生成item|准备好了|已经布局过
     */
    protected LoadState loadState = LoadState.unready;
    /**
     * SwipeScrollView滚动控件
     */
    protected SwipeScrollView scroller;
    /**
     * MetroRelativeLayout容器,布局item的容器
     */
    MetroRelativeLayout itemContainer;
    /**
     * Created anew in each onCreateView and set on every item in arrangeItems, so items kept from
     * an earlier view get the current listener when they are added again.
     */
    private MetroItemInterface itemCallback;

    /**
     * Does nothing in retrieving or arranged. A first load runs unready, then retrieving, then
     * ready once the subclass calls the base populateItems, then arranged if the page is resumed.
     */
    private void loadItems(Context context) {
        if (loadState == LoadState.ready) {
            // 继续布局或刷新布局
            if (isResumed()) arrangeItems(containerWidth, containerHeight);
        } else if (loadState == LoadState.unready) {
            loadState = LoadState.retrieving;
            items.clear();
            populateItems(context);
        }
    }

    /**
     * 按页面宽高重新布局所有item，仅在{@link LoadState#ready}状态下执行，完成后状态变为{@link LoadState#arranged}。
     *
     * @param w 该页面宽度
     * @param h 该页面高度
     */
    protected void arrangeItems(int w, int h) {
        Logger.debug("rearrangeItems in {} w: {} h: {}", this.getClass().getSimpleName(), w, h);
        // Any other state skips the pass, so a second call after a finished pass does nothing
        // until onDestroyView resets arranged to ready; a zero size or a missing container also
        // skips it.
        if (loadState == LoadState.ready && w > 0 && h > 0 && itemContainer != null) {
            // Emptying first keeps views from being added twice when the same items are arranged
            // again.
            itemContainer.removeAllViews();
            itemContainer.set_items(items);
            for (MetroItemView item : items) {
                RelativeLayout.LayoutParams params = item.applyLayout(w, h);
                item.set_metroitem_interface(itemCallback);
                itemContainer.addView(item, params);
            }
            loadState = LoadState.arranged;
        }
    }

    /* 子类在此添加自己的item，最后调用super标记为ready并在可见时布局 */
    protected void populateItems(Context context) {
        loadState = LoadState.ready;
        if (isResumed()) {
            arrangeItems(containerWidth, containerHeight);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at once if the host activity is not a NavigationListener, which onResume hands to
        // the scroller and MetroItemListener calls on long press, drop and URL click.
        try {
            parentInterface = (NavigationListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement MetroParentFragmentInterface");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored page reuses the size that onSaveInstanceState wrote under the same keys;
        // Bundle.getInt gives 0 for a missing key, which keeps onResume from loading.
        if (savedInstanceState != null) {
            // set states before onCreateView!
            containerWidth = savedInstanceState.getInt("container_width");
            containerHeight = savedInstanceState.getInt("container_height");
        } else {
            // A new page has the screen's size.
            containerWidth = DeviceInfo.getInstance().getScreenWidth();
            containerHeight = DeviceInfo.getInstance().getScreenHeight();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_metro, container, false);
        scroller = (SwipeScrollView) rootView.findViewById(R.id.content_item_scroller);
        itemContainer = (MetroRelativeLayout) scroller.findViewById(R.id.content_item_container);
        itemCallback = new MetroItemListener(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        items.clear();
        // Back to unready so the next onResume repopulates from scratch.
        loadState = LoadState.unready;
        if (itemContainer != null) itemContainer.removeAllViews();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Items outlive the view, so each is reset and the container emptied; stepping arranged
        // back to ready lets the next onResume lay them out in the new container.
        for (MetroItemView item : items)
            item.onReset();
        if (itemContainer != null) itemContainer.removeAllViews();
        if (loadState == LoadState.arranged) loadState = LoadState.ready;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        scroller.set_parent_interface(parentInterface);
        if (containerWidth > 0 && containerHeight > 0)
            loadItems(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_width", containerWidth);
        outState.putInt("container_height", containerHeight);
    }
}
