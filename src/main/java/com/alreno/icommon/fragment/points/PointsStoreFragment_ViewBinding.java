/*
 * Connects PointsStoreFragment to its web view and back view, and sets the back listener. The back
 * view is kept so unbind can remove its listener; unbind clears the fragment's field and this
 * binding's target.
 */
package com.alreno.icommon.fragment.points;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the web view and the back button (onNaviBack). unbind() undoes it, and only once.
 */
public class PointsStoreFragment_ViewBinding<T extends PointsStoreFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View backView;

  public PointsStoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.m_webView = Utils.findRequiredViewAsType(source, ViewIds.webview_points_store, "field 'm_webView'", WebView.class);
    backView = Utils.findRequiredView(source, ViewIds.points_store_back, "method 'onNaviBack'");
    // The listener receives both the binding and the target.
    backView.setOnClickListener(new PointsStoreBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_webView = null;

    // Removed before release, so the view no longer reaches the fragment through it.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
