/*
 * Debounced click handler attached to the nickname text; each tap the base class lets through
 * calls the fragment's account-info action, which the avatar handler shares.
 */
package com.alreno.ishanghai.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountInfoClickListener extends DebouncingOnClickListener {

    final UserFragment_ViewBinding binding;

    final UserFragment fragment;

    AccountInfoClickListener(UserFragment_ViewBinding binding, UserFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAccountInfoForwardClick();
    }
}
