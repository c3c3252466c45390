/*
 * Debounced click handler bound to the achievement layout; each tap the base class lets through
 * calls the fragment's achievement action, and it holds the binding alongside the fragment.
 */
package com.alreno.ishanghai.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AchievementViewClickListener extends DebouncingOnClickListener {

    final UserFragment_ViewBinding binding;

    final UserFragment fragment;

    AchievementViewClickListener(UserFragment_ViewBinding binding, UserFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAchievementClick();
    }
}
