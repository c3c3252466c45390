package com.alreno.icommon.fragment.management;

import com.alreno.icommon.jsondata.webservice.VersionCheck;

/**
 * Requests a page makes of the hosting activity besides navigation.
 */
public interface FragmentCallback extends PrimaryCallback {

    /**
     * Opens url in the web page screen; a null title lets the page supply its own.
     */
    void openWebPage(String url, String title);

    void onToastRequested(String message, int duration);

    void onHideBottomTab();

    void onShowBottomTab();

    void onLoginRequired();

    void onLogoutConfirm();

    void onVersionCheck(VersionCheck versionCheck);
}
