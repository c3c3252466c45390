/*
 * Shows a navigation item's URL in an InternalWebView as one sub page of the gateway pager.
 * onStart loads it only from the unready state and moves it to loading. WrapperWebViewClient then
 * marks it ready and injects a script whose touch events come back as pseudo URLs for
 * handleTouchUrl. onPause and load errors return the state to unready, so the URL loads again on
 * the next start.
 */
package com.alreno.ishanghai.ui.gateway;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.EmptyScrollCallback;
import com.alreno.ishanghai.presenter.ListPresenter;
import com.alreno.ishanghai.navi.NaviItem;
import com.alreno.ishanghai.ui.fragments.SubPageFragment;
import com.alreno.ishanghai.ui.fragments.WebDownloadListener;
import com.alreno.ishanghai.view.InternalWebView;

import org.pmw.tinylog.Logger;

public class WebViewWrapperFragment extends SubPageFragment implements EmptyScrollCallback
{
    String url;

    InternalWebView webView;

    ProgressBar loadingBar;
    private NaviItem naviItem;

    /**
     * Length of the touch prefix; the same literal appears in handleTouchUrl and in the injected
     * script, and all three must match.
     */
    private static final int TOUCH_PREFIX_LENGTH;
    static
    {
        String s = "WebViewWrapperFragment_touchevent/";
        TOUCH_PREFIX_LENGTH = s.length();
    }
    /**
     * Also written by WrapperWebViewClient; onStart only starts a load from unready.
     */
    LoadState loadState = LoadState.unready;
    private boolean isLegacySdk()
    {
        if (CommonUtils.getSdkVersion() <= 16)
        {
            return true;
        }

        return false;
    }

    private boolean isHomePage()
    {
        if ( naviItem != null &&  naviItem.getName().equals(getString(R.string.gateway_home_page)))
            return true;

        return false;
    }

    /**
     * Handles the pseudo URLs that the injected script navigates to on touch events.
     * Returns true if the URL was such a touch event URL.
     */
    boolean handleTouchUrl(String url)
    {
        boolean flag;
        int i = url.indexOf("WebViewWrapperFragment_touchevent/");
        // Any URL holding the prefix counts as handled, even with an unknown event name, so it is
        // never opened as a web page. indexOf is used because the script's relative href arrives
        // resolved against the page URL.
        flag = true;
        if (i >= 0)
        {
            String name = url.substring(i + TOUCH_PREFIX_LENGTH);
            // For example ".../WebViewWrapperFragment_touchevent/touchstart" yields "touchstart",
            // which switches the interceptor's touch off until a move, end or cancel.
            if ("touchstart".equals(name))
            {
                touchInterceptor.setTouchEnabled(false);

            } else
            if ("touchmove".equals(name))
            {
                touchInterceptor.setTouchEnabled(true);

            } else
            if ("touchend".equals(name) || "touchcancel".equals(name))
                touchInterceptor.setTouchEnabled(true);

        } else
        {

            flag = false;
        }

        return flag;
    }

    @Override
    public void resumeWebView()
    {
        // A page shown after the network state came loads now, under the same rules as onStart.
        if (webView != null) {
            webView.onResume();
            onStart(presenter.getSecondaryState());
        }
    }

    @Override
    protected TypedViewPresenter createPresenter()
    {
        return createTouchHelper();
    }

    @Override
    public void onStart(int state)
    {
        // Loading only from unready keeps repeated onStart calls from reloading a page that is
        // loading or loaded; the state must also be 1 and the page visible.
        if (url != null && webView != null && loadState == LoadState.unready && state == 1 && visible)
        {
            Logger.debug((new StringBuilder()).append("WebViewWrapperFragment: refresh webview with url ").append(url).toString());

            loadState = LoadState.loading;
            loadingBar.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }

    /**
     * Returning true lets onBackPressed consume the back key until the web history runs out.
     */
    public boolean goBackIfPossible()
    {
        if (webView != null && webView.canGoBack())
        {
            webView.goBack();
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    protected int getPageType()
    {
        return 1;
    }

    @Override
    public void pauseWebView()
    {
        if (webView != null)
            webView.onPause();
    }

    @Override
    public boolean onBackPressed()
    {
        return goBackIfPossible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_webview_wrapper, container, false);
        webView = (InternalWebView)rootView.findViewById(R.id.webview);
        loadingBar = (ProgressBar)rootView.findViewById(R.id.webview_loading);
        loadingBar.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new WrapperWebViewClient(this));
        webView.setWebChromeClient(new WrapperChromeClient());
        // Without arguments and a saved URL, url stays null and onStart never loads.
        if (getArguments() != null){ naviItem = (NaviItem)getPageData();}
        if ( naviItem != null) {url =  naviItem.getUrl();}
        // Software layer for the home page outside compat mode, and for every page on SDK 16 and
        // below.
        if(!CommonUtils.isCompatMode() && isHomePage())
        {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else if(isLegacySdk()) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setWebViewClient(new WrapperWebViewClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
        // A saved URL overrides the nav item's URL.
        if(savedInstanceState != null)
            url = savedInstanceState.getString("URL_KEY");
        return rootView;
    }

    @Override
    public void onDestroy()
    {
        // The view is detached from its parent before destroy() in every mode; the stop and
        // clearing steps run only outside compat mode.
        if (webView != null)
        {
            if(!CommonUtils.isCompatMode()) {
                webView.stopLoading();
                webView.clearFormData();
                webView.clearAnimation();
                webView.clearDisappearingChildren();
                webView.clearView();
                webView.destroyDrawingCache();
                webView.freeMemory();
            }
            ViewGroup parent = (ViewGroup)webView.getParent();
            if (parent != null)
                parent.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView()
    {
        CommonUtils.hideKeyboard(getActivity());
        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        // After a pause, a load still finishing fails the loading check in
        // WrapperWebViewClient.onPageFinished, so it gets no ready state or script, and the next
        // onStart reloads.
        loadState = LoadState.unready;
        Logger.debug((new StringBuilder()).append("onPause with ").append(naviItem != null ? naviItem.getName() : null).toString());
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Logger.debug((new StringBuilder()).append("onResume with ").append(naviItem != null ? naviItem.getName() : null).toString());
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onCreateView.
        outState.putString("URL_KEY", url);
    }

    protected ListPresenter createTouchHelper()
    {
        return new ListPresenter();
    }
}
