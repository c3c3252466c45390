/*
 * Shows the points rules as a web page: the web service base URL plus "benefit/rules". A back
 * button pops the navigator's back stack, and everything is set up in onViewCreated.
 */
package com.alreno.icommon.fragment.points;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.benefit.points.ExchangeModule;
import com.alreno.icommon.callbacks.points.DefaultPointsCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

/**
 * The points rules ("icommon:fragment_points_rules"): the web service's page on how points are
 * earned and spent.
 */
public class PointsRulesFragment extends WrappedFragment implements DefaultPointsCallback {

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_points_rules;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new ExchangeModule();
    }

    @Override
    protected String getViewName() {
        return "PointsRulesView";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back only pops the navigator's back stack.
        view.findViewById(ViewIds.points_rules_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.popBackStack();
            }
        });
        WebView webView = (WebView) view.findViewById(ViewIds.webview_points_rules);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // The path is appended directly to the base URL with no separator added, and JavaScript
        // stays at the WebView default, which is off.
        webView.loadUrl(ImageLoader.getInstance().getBaseUrl() + "benefit/rules");
    }
}
