/*
 * Sends URLs that match one of the fragment's allowed schemes to DeviceInfo.openUrl instead of the
 * web view. All other URLs are left to FragmentWebViewClient.
 */
package com.alreno.ishanghai.ui.fragments;

import android.webkit.WebView;

import com.alreno.icommon.auth.DeviceInfo;

import java.util.Iterator;

/**
 * 覆写shouldoverrideurlloading方法，对指定scheme单独处理
 */
class TianyiWebViewClient extends FragmentWebViewClient{

    final TianyiWebFragment fragment;

    TianyiWebViewClient(TianyiWebFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        String schemeTmp;
        /*匹配到指定scheme时交给DeviceInfo打开*/
        for (Iterator<String> it = fragment.allowedSchemes.iterator(); it.hasNext();) {
            schemeTmp = it.next();
            // This is a substring test anywhere in the URL. With tel: allowed, both tel:123 and a
            // page URL whose query contains tel: are handed off. Returning true keeps the web view
            // from loading them.
            if (url.contains(schemeTmp)){
                DeviceInfo.getInstance().openUrl(url);
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(view,url);
    }

}
