/*
 * Drives the load state of a WebViewWrapperFragment and routes every navigation its web view
 * attempts. A finished load of the fragment's own URL moves the state from loading to ready and
 * injects the touch script; an error moves it back to unready. Navigations are never loaded in
 * place: each goes to the carrier check, the touch interceptor, handleTouchUrl or the navigator.
 */
package com.alreno.ishanghai.ui.gateway;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alreno.icommon.wispr.WisprManager;

import org.pmw.tinylog.Logger;

class WrapperWebViewClient extends WebViewClient
{
    final WebViewWrapperFragment fragment;
    WrapperWebViewClient(WebViewWrapperFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        if (url.equals(fragment.url) && fragment.isResumed() && fragment.loadState == LoadState.loading)
        {
            fragment.loadState = LoadState.ready;
            Logger.debug("WebViewWrapperFragment: onPageFinished");
            // Report touch events back as navigations to WebViewWrapperFragment_touchevent/ URLs
            fragment.webView.loadUrl("javascript:document.body.addEventListener(\"touchstart\", function(e){window.location.href=\"WebViewWrapperFragment_touchevent/touchstart\"}, false);" + "document.body.addEventListener(\"touchmove\", function(e){window.location.href=\"WebViewWrapperFragment_touchevent/touchmove\"}, false);" + "document.body.addEventListener(\"touchend\", function(e){window.location.href=\"WebViewWrapperFragment_touchevent/touchend\"}, false); " + "document.body.addEventListener(\"touchcancel\", function(e){window.location.href=\"WebViewWrapperFragment_touchevent/touchcancel\"}, false); ");
        }
        // The loading bar is hidden for every finished page, matched or not.
        fragment.loadingBar.setVisibility(View.INVISIBLE);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap bitmap)
    {
        super.onPageStarted(webview, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
    {
        super.onReceivedError(webview, errorCode, description, failingUrl);
        Logger.debug((new StringBuilder()).append(getClass().getSimpleName()).append(" onReceivedError").toString());
        // Unready lets the next onStart retry the URL.
        fragment.loadState = LoadState.unready;
        fragment.loadingBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        Logger.debug((new StringBuilder()).append("shouldOverrideUrlLoading ").append(url).toString());
        if (url != null)
        {
            if (WisprManager.isKnownCarrier(url))
                return true;
            if((fragment.touchInterceptor == null || !fragment.touchInterceptor.shouldIntercept(url)))
            {
                if(!fragment.handleTouchUrl(url))
                {
                    fragment.navigator.openWebPage(url, (String) null);
                }
            }
        }
        // Returning true for every URL, null included, keeps the web view from navigating by
        // itself.
        return true;
    }
}
