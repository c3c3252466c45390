/*
 * Passes each new checked state of an option's CompoundButton to its OptionItemHolder. The
 * listener fires for user toggles and also for setChecked calls that change the state.
 */
package com.alreno.icommon.fragment.navigate;

import android.widget.CompoundButton;

class OptionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final OptionItemHolder_ViewBinding binding;

  final OptionItemHolder holder;

  OptionCheckedChangeListener(OptionItemHolder_ViewBinding binding, OptionItemHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    holder.onCheckedChanged(isChecked);
  }
}
