/*
 * Drives a WebFragment's loading display from WebView page events. When a page starts, any earlier
 * progress timer is cancelled, and if loading display is on, the bar is shown, progress is reset
 * and a new timer starts. When a page finishes, the URL is recorded, the bar is hidden, the title
 * is set and the pull-to-refresh is ended.
 */
package com.alreno.ishanghai.ui.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alreno.icommon.rx.TimerHelper;

import org.pmw.tinylog.Logger;

public class FragmentWebViewClient extends WebViewClient {
  final WebFragment fragment;

  protected FragmentWebViewClient(WebFragment fragment) {
    this.fragment = fragment;
  }

  // Load errors are deliberately ignored.
  @Override
  public void onReceivedError(WebView view, int errorCode, String description,
      String failingUrl) {
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    try {
      // A parse failure is only logged and the previous URI stays, so a bad URL does not stop the
      // rest of the finish handling.
      this.fragment.currentUri = Uri.parse(url);
    } catch (Exception err) {
      Logger.error(err);
    }

    if (this.fragment.showLoading) {
      this.fragment.m_progressBar.setVisibility(View.GONE);
      // A title preset on the fragment is used for one page only, since it is cleared next;
      // otherwise the page's own title is shown.
      this.fragment.m_titleTextView.setText(this.fragment.title == null ? view.getTitle() : this.fragment.title);
      WebFragment webFragment = this.fragment;
      webFragment.title = null;
      webFragment.refreshHelper.finishRefresh();
    }

    super.onPageFinished(view, url);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    // The earlier page's timer is stopped before any new one starts, even when loading display is
    // off.
    TimerHelper.unsubscribe(this.fragment.paramsSubscription);
    if (this.fragment.showLoading) {
      this.fragment.m_progressBar.setVisibility(View.VISIBLE);
      this.fragment.progress = 0;
      this.fragment.paramsSubscription = TimerHelper.interval(900, new ProgressSubscriber(this));
    }
  }
}
