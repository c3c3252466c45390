package com.alreno.ishanghai.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.DownloadListener;

import org.pmw.tinylog.Logger;

/**
 * A file a page links to is not shown in the web view: its URL goes to the system, whose browser
 * or download manager fetches it.
 */
public class WebDownloadListener implements DownloadListener {
    final Fragment fragment;

    public WebDownloadListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
