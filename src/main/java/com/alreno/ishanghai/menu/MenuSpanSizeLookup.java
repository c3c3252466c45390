package com.alreno.ishanghai.menu;

import android.support.v7.widget.GridLayoutManager;

// Items of view type 1 span the whole row of three columns
class MenuSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final DrawerMenu menu;

    MenuSpanSizeLookup(DrawerMenu menu) {
        this.menu = menu;
    }

    @Override
    public int getSpanSize(int position) {
        // This reads the shared adapter, not the menu field.
        return DrawerMenu.adapter.getItemViewType(position) == 1 ? 3 : 1;
    }
}
