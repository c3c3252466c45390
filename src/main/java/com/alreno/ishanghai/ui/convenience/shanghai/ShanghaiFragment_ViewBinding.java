/*
 * Finds the traffic-video image in the source view, attaches a click listener built with this
 * binding and the fragment, and keeps the view. unbind detaches that listener and clears both
 * references, so a second unbind throws.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.view.View;

import butterknife.Unbinder;

import com.alreno.ishanghai.R;

public class ShanghaiFragment_ViewBinding<T extends ShanghaiFragment> implements Unbinder {
  protected T target;

  private View tysxImageView;

  public ShanghaiFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_hailiangshipin, "method 'onTYSXClick'");
    tysxImageView = view;
    view.setOnClickListener(new ShanghaiBindingClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tysxImageView.setOnClickListener(null);
    tysxImageView = null;

    this.target = null;
  }
}
