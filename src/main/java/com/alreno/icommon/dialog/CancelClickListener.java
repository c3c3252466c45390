/*
 * Forwards a debounced click to the network rating dialog's cancel handler; the binding reference
 * is stored alongside the dialog, but doClick only touches the dialog.
 */
package com.alreno.icommon.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final NetworkRatingDialog_ViewBinding binding;
  final NetworkRatingDialog dialog;

  CancelClickListener(NetworkRatingDialog_ViewBinding binding, NetworkRatingDialog dialog) {
    super();
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View v) {
    dialog.onCancelClick();
  }
}
