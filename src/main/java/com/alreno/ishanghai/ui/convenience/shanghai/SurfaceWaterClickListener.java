/*
 * Forwards every click on the view it is attached to into SurfaceWaterFragment.showListView,
 * whichever view was clicked.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.view.View;

class SurfaceWaterClickListener implements View.OnClickListener
{

  final SurfaceWaterFragment fragment;

  SurfaceWaterClickListener(SurfaceWaterFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v)
  {
    fragment.showListView();
  }

}
