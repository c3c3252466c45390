/*
 * Watches a horizontal rank list that shows three items per screen width. When scrolling stops, it
 * works out the page from the scroll offset and asks MyRankFragment to select a rank.
 */
package com.alreno.icommon.fragment.points;

import android.support.v7.widget.RecyclerView;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.jsondata.points.RankItem;

class RankScrollListener extends RecyclerView.OnScrollListener {
  final MyRankFragment fragment;

  RankScrollListener(MyRankFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Does nothing beyond the base class; only the change of scroll state is used.
   */
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    double scrollOffset = recyclerView.computeHorizontalScrollOffset();
    // Each page is one third of the screen width, e.g. 1080 / 3 = 360.
    double pageWidth = DeviceInfo.getInstance().getScreenWidth() / 3;
    double pageOffset = scrollOffset / pageWidth;
    // offsetInt is the whole pages scrolled and pageOffset keeps the fraction, e.g. 1000 / 360 =
    // 2.78 gives 2.
    int offsetInt = (int) (scrollOffset / pageWidth);
    // once scrolling stops, settle on whichever page is nearer
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      RankItem rankItem = (RankItem) fragment.rankAdapter.getItem(offsetInt + 1);
      // For 2.78, 2 < 2.28, so index 3 is selected. For 780 / 360 = 2.17, 2 > 1.67, so index 2 is
      // selected. A fraction of exactly 0.5 meets neither test and selects nothing.
      if (offsetInt < pageOffset - 0.5) {
        fragment.selectRank(offsetInt + 1, rankItem);
      } else if (offsetInt > pageOffset - 0.5) {
        fragment.selectRank(offsetInt, rankItem);
      }
    }
  }
}
