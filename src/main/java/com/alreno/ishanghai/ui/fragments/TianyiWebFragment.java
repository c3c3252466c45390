/*
 * Hosts a web page in the inherited web view and falls back to a fixed portal index when no URL
 * was given. Its user agent carries the app's client agent, page script reaches the app through a
 * JavaScript bridge named ISHClientAgent, and custom web and chrome clients are installed. A
 * full-screen custom view, such as HTML5 video, takes the web view's place in its parent, switches
 * to landscape and hides the bottom tab. hideCustomView undoes this, and a back press first ends
 * an active custom view. evaluateScript runs script by whichever method the SDK level supports.
 */
package com.alreno.ishanghai.ui.fragments;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.MapViewCallback;
import com.alreno.ishanghai.presenter.HomePresenter;
import com.alreno.ishanghai.presenter.MapBasePresenter;

import org.pmw.tinylog.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TianyiWebFragment extends WebFragment implements MapViewCallback {

    /**
     * Set together with customView in showCustomView; while it is non-null, showCustomView and
     * onBackPressed end the current custom view instead of doing their usual work.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * The view standing in for webView in its parent; hideCustomView swaps webView back in.
     */
    private View customView;

    /**
     * Replaced in onViewCreated by a fixed-size Arrays.asList list, so adding to it after that
     * throws.
     */
    List<String> allowedSchemes = new ArrayList<String>();

    /**
     * Appends " iShanghai-" and the client agent to the web view's existing agent; on failure it
     * logs and the default agent stays. Needs webView, so it runs after super.onViewCreated.
     */
    private void appendUserAgent() {
        try {
            WebSettings settings = webView.getSettings();

            String agent = settings.getUserAgentString();

            StringBuilder builder = new StringBuilder();

            builder.append(agent).append(" iShanghai-")
                    .append(DeviceInfo.getInstance().getClientAgent());

            agent = builder.toString();

            settings.setUserAgentString(agent);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Restores portrait and the bottom tab even when no custom view is showing. When one is
     * showing, it notifies the page first and then puts webView back where the custom view was.
     */
    final void hideCustomView() {
        try {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            navigator.onShowBottomTab();

            if (customView != null) {
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                ViewGroup parent = (ViewGroup) this.customView.getParent();
                // A custom view with no parent throws here, and the catch then clears both fields.
                parent.removeView(this.customView);

                parent.addView(webView);

                this.customView = null;
            }
        } catch (Exception e) {
            Logger.error(e);
            customViewCallback = null;
            customView = null;
        }
    }

    void showCustomView(final View paramView, final WebChromeClient.CustomViewCallback paramCustomViewCallback) {
        try {
            Logger.debug("isHardwareAccelerated:" + paramView.isHardwareAccelerated());
            Logger.debug("visibility:" + paramView.getVisibility());

            // A show request while a custom view is active only ends that view and returns; the
            // new view is not shown.
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
                return;
            }

            // Swap the web view for the full-screen custom view in the same parent
            ViewGroup parent = (ViewGroup) webView.getParent();

            parent.removeView(webView);

            paramView.setBackgroundColor(getResources().getColor(R.color.default_black));

            parent.addView(paramView);

            paramView.bringToFront();

            customView = paramView;
            customViewCallback = paramCustomViewCallback;

            // Orientation follows the sensor within landscape while full screen; hideCustomView
            // forces portrait back.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            navigator.onHideBottomTab();
        } catch (Exception e) {
            // Any failure is logged and both custom-view fields are reset.
            Logger.error(e);
            customViewCallback = null;
            customView = null;
        }
    }

    @TargetApi(19)
    void evaluateScript(String script) {

        // Does nothing when JavaScript is disabled. API 19 and above use evaluateJavascript with
        // no result callback; older versions load a "javascript:" URL instead.
        if (webView.getSettings().getJavaScriptEnabled()) {
            if (CommonUtils.getSdkVersion() >= 19) {
                webView.evaluateJavascript(script, null);
            } else {
                StringBuilder builder = new StringBuilder();

                builder.append("javascript:").append(script);

                webView.loadUrl(builder.toString());
            }
        }
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        // createPresenter and createParams both go through fetchParamsAndLoad, so each call
        // returns a new MapBasePresenter.
        return fetchParamsAndLoad();
    }

    protected MapBasePresenter fetchParamsAndLoad() {
        return new MapBasePresenter();
    }

    @Override
    protected String getLogTag() {
        StringBuilder builder = new StringBuilder();

        // With no current URI the tag ends in the text "null".
        builder.append("TianyiWeb: ")
                .append(currentUri != null ? currentUri.toString() : null);

        return builder.toString();
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected HomePresenter createParams() {
        return fetchParamsAndLoad();
    }

    @Override
    public boolean onBackPressed() {
        boolean ret = false;

        // While a custom view is active, back only tells the page it was hidden and reports the
        // press as handled.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
            return true;
        }

        ret = super.onBackPressed();

        return ret;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.debug(new StringBuilder().append(getClass().getSimpleName())
                .append(" UA: ")
                .append(webView.getSettings().getUserAgentString())
                .toString());
    }

    @Override
    public void onViewCreated(View paramView, Bundle savedInstanceState) {
        super.onViewCreated(paramView, savedInstanceState);

        appendUserAgent();

        // Hides the return text view inherited from WebFragment.
        m_tvReturn.setVisibility(View.GONE);

        try {
            // The discover tab has no page args and shows the portal index; a page opened with a
            // URL (onWebPageEvent) keeps it. If parsing fails, currentUri keeps its earlier value.
            if (currentUri == null) currentUri = Uri.parse("https://h.tv189.com/ishindex");
        } catch (Exception e) {
            Logger.error(e);
        }

        // From here on, allowedSchemes holds exactly this one scheme.
        String[] schemes = {"tv189.newtysx://"};

        allowedSchemes = Arrays.asList(schemes);

        webView.setWebViewClient(new TianyiWebViewClient(this));

        webView.setWebChromeClient(new TianyiWebChromeClient(this));

        // Exposes TianyiJSInterface's annotated invokeMethod to page script under the name
        // ISHClientAgent.
        webView.addJavascriptInterface(new TianyiJSInterface(this), "ISHClientAgent");

        m_titleTextView.setText(title);
    }

    @Override
    protected Map<String, String> buildRequestParams() {
        return super.buildRequestParams();
    }
}
