/*
 * Debounced click handler for the avatar image that forwards each tap the base class lets through
 * to the fragment's account-info action, the same action the nickname handler calls.
 */
package com.alreno.ishanghai.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountAvatarClickListener extends DebouncingOnClickListener {

    final UserFragment_ViewBinding binding;

    final UserFragment fragment;

    AccountAvatarClickListener(UserFragment_ViewBinding binding, UserFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAccountInfoForwardClick();
    }
}
