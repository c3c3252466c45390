/*
 * Debounced click handler for the submit-issue control. Each click that passes
 * DebouncingOnClickListener's filter for rapid repeats calls the fragment's onSubmitIssueBtnClick.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitIssueClickListener extends DebouncingOnClickListener {
    final NewNetworkFragment_ViewBinding binding;
    final NewNetworkFragment fragment;

    SubmitIssueClickListener(NewNetworkFragment_ViewBinding newNetworkFragment_ViewBinding, NewNetworkFragment newNetworkFragment) {
        this.binding = newNetworkFragment_ViewBinding;
        this.fragment = newNetworkFragment;
    }

    @Override
    public void doClick(View v) {
        this.fragment.onSubmitIssueBtnClick();
    }
}
