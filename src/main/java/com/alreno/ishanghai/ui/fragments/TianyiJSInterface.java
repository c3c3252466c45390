/*
 * Bridges script in the web page to the app. The page calls invokeMethod with a method name and
 * JSON parameters, and only "postEvent" is acted on. That event is parsed and reported to
 * analytics. It is then handed to TianyiCallbackHandler on the Android main thread, because bridge
 * calls arrive on a WebView background thread.
 */
package com.alreno.ishanghai.ui.fragments;

import android.webkit.JavascriptInterface;

import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rx.SingleRunner;
import com.alreno.ishanghai.analytics.BiAnalytics;
import com.alreno.ishanghai.data.web.JSCallbackParameters;
import com.alreno.ishanghai.data.web.TianyiWebEvent;

import org.pmw.tinylog.Logger;

import rx.android.schedulers.AndroidSchedulers;

class TianyiJSInterface {
    final TianyiWebFragment fragment;

    TianyiJSInterface(TianyiWebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Serializes code, info and msg into one JSON string using the shared Gson instance.
     */
    final String generateJSCallbackParameters(int code, String info, String msg) {
        JSCallbackParameters params = new JSCallbackParameters();

        params.setCode(code);
        params.setInfo(info);
        params.setMsg(msg);

        return GsonHolder.getGson().toJson(params);
    }

    @JavascriptInterface
    public void invokeMethod(String methodName, String params) {
        Logger.debug(new StringBuilder().append(getClass().getSimpleName())
                .append(" js invokeMethod ").append(methodName).append(" ")
                .append(params).toString());

        // Any other method name is ignored, and only debug logging happens.
        if (methodName.equals("postEvent")) {
            try {
                TianyiWebEvent event = GsonHolder.getGson().fromJson(params, TianyiWebEvent.class);

                BiAnalytics.trackEvent(fragment.getActivity(), event.getEventId(), event.getLabel(), event.getAcc());

                SingleRunner.execute(AndroidSchedulers.mainThread(), new TianyiCallbackHandler(this, event));
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
