package com.alreno.ishanghai.ui.listener;

/**
 * Callbacks reporting a title change, a selection or a cancellation.
 */
public interface NavigationListener {
    void onTitleChanged(String title);

    void onSelect();

    void onCancel();
}
