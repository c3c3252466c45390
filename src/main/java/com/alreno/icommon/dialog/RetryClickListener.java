/*
 * Holds a login-failed dialog and its view binding, and forwards each click that gets past
 * ButterKnife's debouncing to the dialog's onRetryClick handler.
 */
package com.alreno.icommon.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
    final LoginFailedDialog_ViewBinding binding;
    final LoginFailedDialog target;

    RetryClickListener(LoginFailedDialog_ViewBinding loginFailedDialogViewBinding, LoginFailedDialog loginFailedDialog) {
        this.binding = loginFailedDialogViewBinding;
        this.target = loginFailedDialog;
    }

    @Override
    public void doClick(View view) {
        this.target.onRetryClick();
    }
}
