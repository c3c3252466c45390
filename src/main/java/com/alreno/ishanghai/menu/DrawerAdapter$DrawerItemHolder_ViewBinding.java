/*
 * Butter Knife binding that looks up the tag TextView of a DrawerItemHolder and nulls it again on
 * unbind.
 */
package com.alreno.ishanghai.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class DrawerAdapter$DrawerItemHolder_ViewBinding<T extends DrawerAdapter.DrawerItemHolder> implements Unbinder {
  protected T target;

  public DrawerAdapter$DrawerItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.m_tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'm_tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_tvTag = null;

    this.target = null;
  }
}
