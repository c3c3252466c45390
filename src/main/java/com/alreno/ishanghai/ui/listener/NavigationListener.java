package com.alreno.ishanghai.ui.listener;

/**
 * The metro pages' host: told when a tile is picked up for dragging and put down again, and when a
 * tile's web address is to be opened.
 */
public interface NavigationListener {
    void onUrlClick(String url);

    void onItemDeselected();

    void onItemSelected();
}
