/*
 * Turns a click on the shared drawer grid into a selection. It resolves the clicked position to a
 * DrawerSelection and notes whether that differs from the current one. The listener hears of it
 * only when the adapter's setSelection returns true.
 */
package com.alreno.ishanghai.menu;

import android.view.View;

import com.alreno.icommon.view.recycler.OnItemClickListener;

class DrawerItemClickListener implements OnItemClickListener {
    final DrawerMenu menu;
    final DrawerListener listener;

    DrawerItemClickListener(DrawerMenu menu, DrawerListener listener) {
        this.menu = menu;
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position, long id) {
        menu.setHomeIcon(false);
        DrawerSelection selection = DrawerMenu.adapter.findGroupPosition(position);
        boolean differs = DrawerMenu.adapter.differsFrom(selection);
        if (DrawerMenu.adapter.setSelection(selection)) {
            listener.onItemSelected(differs, selection.subItems, selection.position);
        }
    }
}
