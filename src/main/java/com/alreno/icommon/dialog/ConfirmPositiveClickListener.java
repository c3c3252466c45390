/*
 * Holds a confirm dialog and its view binding, and forwards each click that gets past
 * ButterKnife's debouncing to the dialog's onPositiveClick handler.
 */
package com.alreno.icommon.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPositiveClickListener extends DebouncingOnClickListener {
    final ConfirmDialog_ViewBinding binding;
    final ConfirmDialog target;

    ConfirmPositiveClickListener(ConfirmDialog_ViewBinding confirmDialogViewBinding, ConfirmDialog confirmDialog) {
        this.binding = confirmDialogViewBinding;
        this.target = confirmDialog;
    }

    @Override
    public void doClick(View view) {
        this.target.onPositiveClick();
    }
}
