package com.alreno.icommon.fragment.management;

/**
 * What a view inside a page may ask of the hosting activity: connect to Wi-Fi again.
 */
public interface PrimaryCallback {

    void onConnectWifi();
}
