/*
 * Base binding for the navigation pages. It holds the target for subclasses and attaches a
 * back-button listener built from this binding and the target. Subclass bindings call this
 * constructor first and this unbind last.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.icommon.ViewIds;

/**
 * Binds the title bar's back button to onBackClick. unbind() undoes it, and only once.
 */
public class NavigateFragment_ViewBinding<T extends NavigateFragment> implements Unbinder {
  protected T target;

  private View backView;

  public NavigateFragment_ViewBinding(final T target, View source) {
    this.target = target;

    backView = Utils.findRequiredView(source, ViewIds.fragment_back_btn, "method 'onBackClick'");
    backView.setOnClickListener(new NavigateBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    backView = null;

    // Clearing target is what makes a second unbind throw.
    this.target = null;
  }
}
