/*
 * Turns a long press, later moves and a release on a metro tile into a drag. The press records the
 * touch point and the tile's top-left corner, and each move or drop places the tile at that corner
 * plus the finger's offset. It uses the fragment's scroller and item container, set in
 * onCreateView, and the host listener, set in onAttach, so a press must come before any move or
 * drop.
 */
package com.alreno.ishanghai.metro;

import android.widget.RelativeLayout;

import com.alreno.ishanghai.metro.item.MetroItemInterface;
import com.alreno.ishanghai.metro.item.MetroItemView;

import org.pmw.tinylog.Logger;

class MetroItemListener implements MetroItemInterface {
    final ISHMetroFragment fragment;
    // 长按时的触点坐标和item位置，用于计算拖动偏移
    private int touchStartX;
    private int touchStartY;
    private int itemLeft;
    private int itemTop;

    MetroItemListener(ISHMetroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDrop(MetroItemView item, int x, int y) {
        Logger.debug("onItemDeselected");
        // Example: press at (100, 200) on a tile at (50, 300), release at (130, 180): the offset
        // is (30, -20), so the tile is released at (80, 280).
        int deltaX = x - touchStartX;
        int deltaY = y - touchStartY;
        // Turns back on the scrolling that onItemLongPress switched off.
        fragment.scroller.set_scrollable(true);
        fragment.itemContainer.onItemReleased(item, itemLeft + deltaX, itemTop + deltaY);
        item.set_selected_affect(false);
        fragment.parentInterface.onItemDeselected();
    }

    @Override
    public void onItemMove(MetroItemView item, int x, int y) {
        int deltaX = x - touchStartX;
        int deltaY = y - touchStartY;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item.getLayoutParams();
        layoutParams.leftMargin = itemLeft + deltaX;
        layoutParams.topMargin = itemTop + deltaY;
        // Right and bottom margins are derived so the tile keeps its width and height inside the
        // container while its left and top move.
        layoutParams.rightMargin = fragment.itemContainer.getWidth() - layoutParams.leftMargin - layoutParams.width;
        layoutParams.bottomMargin = fragment.itemContainer.getHeight() - layoutParams.topMargin - layoutParams.height;
        item.requestLayout();
        fragment.itemContainer.moveItem(item, deltaX + itemLeft, deltaY + itemTop);
    }

    @Override
    public void onItemLongPress(MetroItemView item, int x, int y) {
        Logger.debug("onItemSelected");
        fragment.scroller.set_scrollable(false);
        fragment.parentInterface.onItemSelected();
        touchStartX = x;
        touchStartY = y;
        itemLeft = item.getLeft();
        itemTop = item.getTop();
        item.set_selected_affect(true);
        item.bringToFront();
        fragment.itemContainer.onItemPressed(item);
    }

    @Override
    public void onUrlClick(String urlToLaunch) {
        fragment.parentInterface.onUrlClick(urlToLaunch);
    }
}
