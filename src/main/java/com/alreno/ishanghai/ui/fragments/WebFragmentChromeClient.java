/*
 * Relays a web page's load progress and title into its WebFragment, touching the fragment's views
 * only once its view exists.
 */
package com.alreno.ishanghai.ui.fragments;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alreno.icommon.rx.TimerHelper;

public class WebFragmentChromeClient extends WebChromeClient {
    final WebFragment fragment;

    protected WebFragmentChromeClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // At 40 or below nothing happens. Above 40, the fragment's params subscription is ended
        // before the view check, so it stops even when there is no view.
        if (newProgress > 40) {
            TimerHelper.unsubscribe(fragment.paramsSubscription);
            if (!fragment.viewCreated) {
                return;
            }
            fragment.m_progressBar.setProgress(newProgress);
        }

    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!fragment.viewCreated) {
            return;
        }
        // A title preset on the fragment wins over the page's own title.
        if (fragment.title != null) {
            fragment.m_titleTextView.setText(fragment.title);
        } else {
            fragment.m_titleTextView.setText(title);
        }
    }
}
