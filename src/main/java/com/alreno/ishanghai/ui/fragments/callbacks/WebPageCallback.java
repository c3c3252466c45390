package com.alreno.ishanghai.ui.fragments.callbacks;

import com.alreno.icommon.fragment.management.FragmentCallback;

/**
 * Custom event callback from web page.
 */
public interface WebPageCallback extends FragmentCallback {

    /**
     * Notified when HTML page reports some event.
     *
     * @param event event name.
     * @param url current page URL.
     * @param params optional event parameters.
     */
    void onWebPageEvent(String event, String url, String[] params);
}
