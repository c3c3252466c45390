/*
 * Shows the points store page from the web service in a WebView with JavaScript on. m_webView and
 * the back click come from PointsStoreFragment_ViewBinding, so the view must be bound before
 * onViewCreated runs.
 */
package com.alreno.icommon.fragment.points;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.benefit.points.ExchangeModule;
import com.alreno.icommon.callbacks.points.DefaultPointsCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

/**
 * The web service's points store, where points are exchanged, in a web view.
 */
public class PointsStoreFragment extends WrappedFragment implements DefaultPointsCallback {

    /**
     * Assigned and cleared by PointsStoreFragment_ViewBinding.
     */
    WebView m_webView;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_points_store;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new ExchangeModule();
    }

    @Override
    protected String getViewName() {
        return "PointsStoreView";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps store links inside this WebView.
        m_webView.setWebViewClient(new WebViewClient());
        // Turned on here, unlike on the rules page.
        m_webView.getSettings().setJavaScriptEnabled(true);
        m_webView.loadUrl(ImageLoader.getInstance().getBaseUrl() + "benefit/store");
    }

    /**
     * The binding's lookup of the back view names this method.
     */
    public void onNaviBack() {
        navigator.popBackStack();
    }
}
