/*
 * Holds a progress dialog and its view binding, and forwards each click that gets past
 * ButterKnife's debouncing to the dialog's onNegativeClick handler.
 */
package com.alreno.icommon.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProgressNegativeClickListener extends DebouncingOnClickListener {
    final ProgressDialog_ViewBinding binding;
    final ProgressDialog target;

    ProgressNegativeClickListener(ProgressDialog_ViewBinding progressDialogViewBinding, ProgressDialog progressDialog) {
        this.binding = progressDialogViewBinding;
        this.target = progressDialog;
    }

    @Override
    public void doClick(View view) {
        this.target.onNegativeClick();
    }
}
