/*
 * Makes every click on its view select the first tab, index 0, of WifiMapFragment.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final WifiMapFragment fragment;

    TabClickListener(WifiMapFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
      fragment.selectTab(0);
    }
  }
