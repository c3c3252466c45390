/*
 * Records a checkbox toggle on the list item at a fixed adapter position, then reports the new
 * checked state to the adapter's listener only when that position is selectable.
 */
package com.alreno.icommon.dialog;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final WifiSiteAdapter adapter;

  final RatingSiteItem item;

  final int position;

  CheckedChangeListener(WifiSiteAdapter adapter, RatingSiteItem item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    item.checked = checked;
    if (adapter.isPositionSelectable(position)) {
      adapter.listener.onItemChecked(item.checked);
    }
  }
}
