/*
 * Sets up a WebView at construction: enables JavaScript, DOM storage, file access and wide
 * viewport, and points the app cache at the context's cache directory.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class InternalWebView extends WebView {
    public InternalWebView(Context context) {
        this(context, null);
    }

    public InternalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A failure here is logged and swallowed, so the view is still built with whatever
        // settings were applied before it.
        try {
            WebSettings settings = getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setUseWideViewPort(true);
            settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            settings.setAppCacheEnabled(true);
            // -1 is WebSettings.LOAD_DEFAULT.
            settings.setCacheMode(-1);
        } catch (Exception e) {
           org.logging.util.ExceptionLogger.log(e);
        }
    }
}
