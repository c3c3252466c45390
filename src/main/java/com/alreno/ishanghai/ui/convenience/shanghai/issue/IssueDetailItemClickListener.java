package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;

import com.alreno.icommon.view.recycler.OnItemClickListener;

class IssueDetailItemClickListener implements OnItemClickListener {
  final IssueDetailFragment fragment;

  IssueDetailItemClickListener(
      IssueDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position, long id) {
    // Tapping a row makes it the only selected choice. position indexes m_checkStyleListAdapter's
    // items directly.
    fragment.m_checkStyleListAdapter.setSelectedPosition(position);
  }
}
