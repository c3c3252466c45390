/*
 * Routes the web view's full-screen custom-view callbacks to the TianyiWebFragment, keeping its
 * own typed reference alongside the one the base class receives.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;
import android.webkit.WebChromeClient;

class TianyiWebChromeClient extends WebFragmentChromeClient {
    final TianyiWebFragment fragment2;

    TianyiWebChromeClient(TianyiWebFragment fragment) {
        super(fragment);
        fragment2 = fragment;
    }

    @Override
    public void onHideCustomView()
    {
        fragment2.hideCustomView();
    }

    @Override
    public void onShowCustomView(View paramView, int paramInt, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
        this.fragment2.showCustomView(paramView, paramCustomViewCallback);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        this.fragment2.showCustomView(view, callback);
    }
}
