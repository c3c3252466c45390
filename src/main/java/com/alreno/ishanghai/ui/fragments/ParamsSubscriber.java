/*
 * Receives the asynchronously fetched parameter map and merges it into the fragment's current URI.
 * It reloads the web view only when the merged URI differs. It reads and replaces
 * WebFragment.currentUri, so it works on whatever page is current when the result arrives.
 */
package com.alreno.ishanghai.ui.fragments;

import android.net.Uri;

import java.util.Map;

import rx.SingleSubscriber;

/**
 * 首先发出异步请求参数
 * 如果成功
 * 则把增加参数的URL传给webview加载
 */
class ParamsSubscriber extends SingleSubscriber<Map<String, String>>{

    final WebFragment fragment;

    ParamsSubscriber(WebFragment fragment) {
        this.fragment = fragment;
    }

    void loadWithParams(Map<String, String> requestParams) {
        // With no current URI the fetched map is dropped.
        if (fragment.currentUri != null) {
            try {
                Uri.Builder builder = new Uri.Builder();
                builder.scheme(fragment.currentUri.getScheme())
                        .authority(fragment.currentUri.getAuthority())
                        .path(fragment.currentUri.getPath())
                        .fragment(fragment.currentUri.getFragment());

                // Query names come back as a set and getQueryParameter returns the first value, so
                // a repeated key keeps only its first value: a=1&a=2 becomes a=1.
                java.util.Set<String> parameterNames = fragment.currentUri.getQueryParameterNames();
                for (String name : parameterNames) {
                    String value = fragment.currentUri.getQueryParameter(name);
                    if (value != null) builder.appendQueryParameter(name, value);
                }

                // Values already in the URL win. With udid=x in the query and a map of udid=y and
                // networkType=wifi, the result is udid=x&networkType=wifi.
                for (Map.Entry<String, String> stringStringEntry : requestParams.entrySet()) {
                    if (fragment.currentUri.getQueryParameter(stringStringEntry.getKey()) == null) {
                        builder.appendQueryParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
                    }
                }

                Uri newUri = builder.build();
                org.pmw.tinylog.Logger.debug("load uri " + newUri);
                // Uri equality compares string forms. Once the parameters are in currentUri, a
                // second delivery of the same map builds an equal URI and skips the reload.
                boolean needReload = !fragment.currentUri.equals(newUri);
                if (!needReload) {
                    org.pmw.tinylog.Logger.debug("load uri with the same string, no need to load");
                } else {
                    fragment.currentUri = newUri;
                    // Before the view exists only currentUri is updated; nothing is loaded here.
                    if (fragment.viewCreated)
                        fragment.webView.loadUrl(fragment.currentUri.toString());
                }
            } catch (Exception e) {
                org.pmw.tinylog.Logger.error(e);
            }
        }
    }

    @Override
    public void onSuccess(Map<String, String> map) {
        loadWithParams(map);
    }

    @Override
    public void onError(Throwable error) {
    }
}
