/*
 * Fills the holder's image and text fields from views looked up by id in the item view. unbind
 * releases those fields and the holder itself.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alreno.ishanghai.R;

public class ShanghaiFragment$ShBriefRecyclerHolder_ViewBinding<T extends ShanghaiFragment.ShBriefRecyclerHolder> implements Unbinder {
  protected T target;

  public ShanghaiFragment$ShBriefRecyclerHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mInfoImg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tiny_info_image, "field 'mInfoImg'", ImageView.class);
    target.mInfoTxt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tiny_info_text, "field 'mInfoTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInfoImg = null;
    target.mInfoTxt = null;

    this.target = null;
  }
}
