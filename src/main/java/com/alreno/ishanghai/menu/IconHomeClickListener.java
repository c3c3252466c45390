/*
 * Debounced click handler for the home icon. Each click that the debouncing base class lets
 * through calls onHomeNavClick, which selects the home page.
 */
package com.alreno.ishanghai.menu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IconHomeClickListener extends DebouncingOnClickListener {
    final DrawerMenu_ViewBinding binding;
    final DrawerMenu menu;

    IconHomeClickListener(DrawerMenu_ViewBinding binding, DrawerMenu menu) {
        this.binding = binding;
        this.menu = menu;
    }

    @Override
    public void doClick(View source) {
        menu.onHomeNavClick();
    }
}
