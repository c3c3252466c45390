/*
 * Butter Knife binding for DrawerItemHeaderHolder. The parent binding sets m_tvTag first, then
 * this one looks up the title and the two vendor image views, throwing if a required view is
 * missing or of the wrong type. unbind lets the parent clear m_tvTag and its target reference,
 * then nulls the three header fields.
 */
package com.alreno.ishanghai.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class DrawerAdapter$DrawerItemHeaderHolder_ViewBinding<T extends com.alreno.ishanghai.menu.DrawerAdapter.DrawerItemHeaderHolder> extends DrawerAdapter$DrawerItemHolder_ViewBinding<T> {
  public DrawerAdapter$DrawerItemHeaderHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'itemTitle'", TextView.class);
    target.itemImg_1 = Utils.findRequiredViewAsType(source, R.id.vendor_img_1, "field 'itemImg_1'", ImageView.class);
    target.itemImg_2 = Utils.findRequiredViewAsType(source, R.id.vendor_img_2, "field 'itemImg_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind sets this.target to null; a second unbind throws from
    // the parent's check.
    DrawerAdapter.DrawerItemHeaderHolder target = (DrawerAdapter.DrawerItemHeaderHolder) this.target;

    super.unbind();

    target.itemTitle = null;
    target.itemImg_1 = null;
    target.itemImg_2 = null;
  }
}
