/*
 * Fills the four views of one search-result row into a SearchAddressViewHolder, and sets them back
 * to null on unbind. Every lookup is required, so binding fails at construction if the row layout
 * lacks any of these ids or holds a different view class. unbind can run only once; a second call
 * throws because target is already null.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class IssueLocationFragment$SearchAddressViewHolder_ViewBinding<T extends IssueLocationFragment.SearchAddressViewHolder> implements Unbinder {
  protected T target;

  public IssueLocationFragment$SearchAddressViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.m_iconLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'm_iconLocation'", ImageView.class);
    target.m_txtSearchName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'm_txtSearchName'", TextView.class);
    target.m_txtSearchAddress = Utils.findRequiredViewAsType(source, R.id.item_address, "field 'm_txtSearchAddress'", TextView.class);
    target.m_imgIsChosed = Utils.findRequiredViewAsType(source, R.id.img_is_chosed, "field 'm_imgIsChosed'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.m_iconLocation = null;
    target.m_txtSearchName = null;
    target.m_txtSearchAddress = null;
    target.m_imgIsChosed = null;

    this.target = null;
  }
}
