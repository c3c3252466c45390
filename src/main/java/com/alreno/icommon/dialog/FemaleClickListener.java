/*
 * Forwards a debounced click on the female option to the gender dialog's handler; the stored
 * binding is held but never read here.
 */
package com.alreno.icommon.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FemaleClickListener extends DebouncingOnClickListener {
  final GenderChoiceDialog_ViewBinding binding;
  final GenderChoiceDialog dialog;

  FemaleClickListener(GenderChoiceDialog_ViewBinding binding, GenderChoiceDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onFemaleClick();
  }
}
