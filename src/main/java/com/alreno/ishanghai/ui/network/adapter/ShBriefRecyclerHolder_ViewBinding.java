/*
 * Butter Knife binding for ShBriefRecyclerHolder: the constructor fills the image and text fields
 * from the item view, failing if either id is missing or of another type, and unbind nulls them
 * again.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class ShBriefRecyclerHolder_ViewBinding<T extends ShBriefRecyclerHolder> implements Unbinder {
  protected T target;

  public ShBriefRecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mInfoImg = Utils.findRequiredViewAsType(source, R.id.tiny_info_image, "field 'mInfoImg'", ImageView.class);
    target.mInfoTxt = Utils.findRequiredViewAsType(source, R.id.tiny_info_text, "field 'mInfoTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInfoImg = null;
    target.mInfoTxt = null;

    this.target = null;
  }
}
