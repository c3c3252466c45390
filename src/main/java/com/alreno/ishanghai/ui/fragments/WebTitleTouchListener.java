/*
 * Passes touches on the web page title to WebFragment.onTitleTouch, whose return value tells
 * Android whether the touch was consumed.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

class WebTitleTouchListener implements View.OnTouchListener {
  final WebFragment_ViewBinding binding;
  final WebFragment fragment;

  WebTitleTouchListener(WebFragment_ViewBinding binding, WebFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent e) {
    return this.fragment.onTitleTouch(v, e);
  }
}
