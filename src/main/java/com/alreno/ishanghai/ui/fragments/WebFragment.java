/*
 * Shows a web page inside the app, in a web view built in code below a title bar with back,
 * forward, refresh and return controls. onViewCreated builds the view and reads the URL and title
 * from the page args, or the URL from saved state, but does not load it. Loading starts when
 * onStart or onProgress receives parameter type 1. That runs a WebFragmentHeadersProvider on the
 * io scheduler and passes its map to ParamsSubscriber, which merges it into currentUri and calls
 * loadUrl. The back key walks web history before leaving the fragment, and onDestroy tears the web
 * view down.
 */
package com.alreno.ishanghai.ui.fragments;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.rx.SingleRunner;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.auth.AesCrypto;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.view.animation.BlinkAnimator;
import com.alreno.icommon.wispr.NetworkProvider;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.MapStateCallback;
import com.alreno.ishanghai.presenter.HomePresenter;
import com.alreno.ishanghai.view.AlphaProgressView;
import com.alreno.ishanghai.view.InternalWebView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 内部webview Fragment
 */
public class WebFragment extends WrappedFragment implements MapStateCallback {

    /**
     * These view fields are set by WebFragment_ViewBinding when the layout is bound and are nulled
     * again by its unbind.
     */
    @BindView(R.id.layout_webview_top)
    RelativeLayout m_layoutTop;
    @BindView(R.id.webpage_title)
    TextView m_titleTextView;
    @BindView(R.id.page_refresh)
    ImageView m_pageRefreshView;
    @BindView(R.id.internal_webview_progressbar)
    AlphaProgressView m_progressBar;
    @BindView(R.id.fragment_back_txt)
    TextView m_tvReturn;

    /**
     * Created in code in each onViewCreated rather than inflated. It is detached in onDestroyView
     * and destroyed in onDestroy or when the next view is built.
     */
    protected InternalWebView webView;


    /**
     * Root of the inflated layout; the web view is added to and removed from it.
     */
    private RelativeLayout rootView;

    /**
     * The page to show. ParamsSubscriber replaces it with the URI that carries the extra
     * parameters, and onDestroyView clears it.
     */
    protected Uri currentUri;
    protected String title;
    int loadCount = 0;

    /**
     * Blinks the refresh icon; it is started on each refresh click.
     */
    BlinkAnimator refreshHelper;

    /**
     * While true the web view clients show the load progress in m_progressBar; progress is the
     * value the timer advances until the page reports its own.
     */
    boolean showLoading = true;
    int progress;

    /**
     * Returns true only when the web view had history to go back to. In that case the title hint
     * switches to the loading text for the page being returned to.
     */
    public boolean goBackInWebView() {
        boolean shouldOverrideBackToParent = false;
        if (webView!=null&&webView.canGoBack()) {
            m_titleTextView.setHint(R.string.loading_page);
            webView.goBack();
            shouldOverrideBackToParent = true;
        }
        return shouldOverrideBackToParent;
    }

    /**
     * Delegates to createParams, so subclasses choose their presenter by overriding that method.
     */
    @Override
    protected TypedViewPresenter createPresenter() {
        return createParams();
    }

    /**
     * Only parameter type 1 starts a parameter fetch and load. onProgress does the same, so either
     * callback can trigger it, and each such call starts a new fetch.
     */
    @Override
    public void onStart(int parameterType) {
        if (parameterType == 1) {
            fetchParamsAndLoad();
        }
    }

    @Override
    protected String getLogTag() {
        return "WebFragment: " + (currentUri != null ? currentUri.toString() : null);
    }

    @Override
    protected int getPageType() {
        return 5;
    }


    Subscription paramsSubscription;

    /**
     * 把调转页面需要的参数放到Presenter里面去
     */
    protected HomePresenter createParams() {
        return new HomePresenter();
    }

    @Override
    public boolean onBackPressed() {
        // Short-circuit: the parent's back handling runs only when the web view has no history to
        // go back to.
        return goBackInWebView() || super.onBackPressed();
    }

    /**
     * Leaves the fragment directly and skips web history, unlike the back key.
     */
    @OnClick(R.id.fragment_back_txt)
    public void onBackClick() {
        navigator.popBackStack();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the title bar; any other orientation shows it again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            m_layoutTop.setVisibility(View.GONE);
        } else {
            m_layoutTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_internal_webview, container, false);
        // Hardware acceleration is set on the whole activity window, not just on this fragment's
        // views.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The clearing calls are skipped in compat mode. In both modes the web view is detached
        // from its parent before destroy(), as WebView.destroy expects.
        if (webView != null) {
            if (!CommonUtils.isCompatMode()) {
                webView.stopLoading();
                webView.clearFormData();
                webView.clearAnimation();
                webView.clearDisappearingChildren();
                webView.clearView();
                webView.destroyDrawingCache();
                webView.freeMemory();
            }
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) viewGroup.removeView(webView);
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Title and URI are cleared so that a recreated view reads them again from the args or the
        // saved state.
        title = null;
        currentUri = null;
        CommonUtils.hideKeyboard(getActivity());
        // A failure to remove the view is logged so super.onDestroyView still runs. The web view
        // object itself lives on until onDestroy or the next onViewCreated.
        try {
            rootView.removeView(webView);
        } catch (Exception e) {
            org.pmw.tinylog.Logger.error(e);
        }
        super.onDestroyView();
    }

    @OnClick(R.id.page_back)
    public void onPageBackClick() {
        goBackInWebView();
    }

    @OnClick(R.id.page_forward)
    public void onPageForwardClick() {
        if (webView.canGoForward()) {
            m_titleTextView.setHint(R.string.loading_page);
            webView.goForward();
        }
    }

    @OnClick(R.id.page_refresh)
    public void onPageRefreshClick() {
        refreshHelper.start();
        webView.reload();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        org.pmw.tinylog.Logger.debug(getClass().getSimpleName() + " UA: " + webView.getSettings().getUserAgentString());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null URL is still stored under "URL_KEY". In onViewCreated a saved non-null URL
        // replaces the URL from the page args.
        if (currentUri != null)
            outState.putString("URL_KEY", currentUri.toString());
        else
            outState.putString("URL_KEY", null);

    }

    /**
     * Returning true consumes every touch on the title bar, so none of them are passed on.
     */
    @OnTouch(R.id.layout_webview_top)
    public boolean onTitleTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshHelper = new BlinkAnimator(m_pageRefreshView, 800, 30);

        // A previous web view survives onDestroyView, which only detaches it, so it is destroyed
        // before the replacement is built.
        if (webView != null) webView.destroy();
        webView = new InternalWebView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The new web view fills the space under the title bar.
        params.addRule(RelativeLayout.BELOW, R.id.layout_webview_top);
        rootView.addView(webView, params);
        webView.setWebViewClient(new FragmentWebViewClient(this));
        webView.setWebChromeClient(new WebFragmentChromeClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));

        String url = null;
        String[] args = getStringArgs();
        // Args hold the URL at index 0 and the title at index 1, so a non-null array must have at
        // least two entries.
        if (args != null) {
            url = args[0];
            title = args[1];
        }

        // A saved non-null URL overrides the URL from the args; the title still comes only from
        // the args.
        if (savedInstanceState != null && savedInstanceState.getString("URL_KEY") != null)
            url = savedInstanceState.getString("URL_KEY");
        if (url != null) {
            try {
                // A parse failure is logged and leaves currentUri null, which makes a later
                // ParamsSubscriber result a no-op.
                currentUri = Uri.parse(url);
            } catch (Exception e) {
                org.pmw.tinylog.Logger.error(e);
                currentUri = null;
            }
        }
        m_titleTextView.setText(title);
    }

    private void fetchParamsAndLoad() {
        // The provider runs on the io scheduler, and its resulting map goes to a fresh
        // ParamsSubscriber bound to this fragment.
        SingleRunner.execute(
                Schedulers.io(),
                new WebFragmentHeadersProvider(this),
                new ParamsSubscriber(this));
    }


    /**
     * Always returns udid and networkType, and adds user only when the presenter's view mode is 1.
     * The phone number is AES-CBC encrypted. An empty number or a failed encryption leaves user as
     * an empty string. A missing udid also becomes empty. networkType is wwan for WWLAN, empty for
     * None and wifi for any other provider.
     */
    protected Map<String, String> buildRequestParams() {
        HashMap<String, String> requestParams = new HashMap<>();
        if (((HomePresenter) presenter).getViewMode() == 1) {
            String userName = AccountManager.getInstance().getPhoneNumber();
            String tempUserName = "";
            if (TextUtils.isEmpty(userName)) {
                tempUserName = "";
            } else {
                try {
                    tempUserName = AesCrypto.encryptAesCbc(userName, "YOUR_AES_KEY_HERE", "YOUR_AES_IV_HERE");
                } catch (Exception e) {
                    org.pmw.tinylog.Logger.error(e);
                }
            }
            requestParams.put("user", tempUserName);
        }
        String udid = DeviceInfo.getInstance().getUdid();
        if (TextUtils.isEmpty(udid)) udid = "";
        String networkType = "";
        NetworkProvider provider = WifiNetworkManager.getInstance().getNetworkType();
        if (provider == NetworkProvider.WWLAN) {
            networkType = "wwan";
        } else if (provider != NetworkProvider.None) {
            networkType = "wifi";
        }
        requestParams.put("udid", udid);
        requestParams.put("networkType", networkType);
        return requestParams;
    }

    @Override
    public void onProgress(int parameterType) {
        if (parameterType == 1) {
            fetchParamsAndLoad();
        }
    }
}
