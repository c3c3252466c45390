/*
 * Registers the app with the XG push service and reports its token to the server. register stores
 * the context, registers with the SDK and installs a custom notification layout. startReporting
 * then polls for a token on an io thread at 0, 60 and 120 seconds and takes the first non-null
 * one. It sends that token through TokenReportFunc and passes the outcome to TokenReportSubscriber
 * on the main thread. register needs to run first, because getToken and TokenFetcher use the
 * stored context.
 */
package com.alreno.ishanghai.xgpush;

import android.content.Context;

import com.tencent.android.tpush.XGCustomPushNotificationBuilder;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.alreno.ishanghai.R;

import java.util.concurrent.TimeUnit;

import org.pmw.tinylog.Logger;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XgPushHelper {
    Context context;
    private Subscription reportSubscription;
    private static XgPushHelper instance;

    /**
     * Creates the shared instance lazily on the first call; later calls return the same object.
     */
    public static XgPushHelper getInstance() {
        if (instance == null) {
            instance = new XgPushHelper();
        }
        return instance;
    }

    /**
     * Returns null both when the SDK throws and when it has no token yet, and TokenFetcher treats
     * either as not registered.
     */
    final String getToken() {
        String token = null;
        try {
            token = XGPushConfig.getToken(context);
        } catch (Exception e) {
            Logger.error(e);
        }
        return token;
    }

    public void cancelReporting() {
        // Does nothing if reporting never started or has already completed or been cancelled.
        if (reportSubscription != null && !reportSubscription.isUnsubscribed()) {
            reportSubscription.unsubscribe();
        }
    }

    public void startReporting() {
        // Ticks start immediately and repeat every 60000 ms. Because take(3) comes before first,
        // three null tokens end the stream, and first then signals an error instead of a report.
        this.reportSubscription = Observable.interval(0, 60 * 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new TokenFetcher(this))
                .take(3)
                .first(new NonNullFilter(this))
                .flatMap(new TokenReportFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TokenReportSubscriber(this));
    }

    public void register(Context context) {
        try {
            // The context is stored before any SDK call, so getToken and TokenFetcher have it even
            // if a later step throws.
            this.context = context;
            XGPushConfig.enableDebug(context, false);
            XGPushManager.registerPush(context);
            XGCustomPushNotificationBuilder builder = new XGCustomPushNotificationBuilder();
            builder.setSound(null);
            builder.setLayoutId(R.layout.layout_xg_notification);
            builder.setLayoutTextId(R.id.content);
            builder.setLayoutTitleId(R.id.title);
            builder.setLayoutIconId(R.id.icon);
            builder.setLayoutIconDrawableId(R.drawable.ic_launcher);
            builder.setIcon(R.drawable.ic_notification_small);
            builder.setLayoutTimeId(R.id.time);
            builder.setFlags(16);
            // The builder is applied only after all its layout ids are set.
            XGPushManager.setPushNotificationBuilder(context, 5, builder);
        } catch (Exception e) {
            // Any SDK failure is logged and swallowed, so the caller never sees registration
            // errors.
            Logger.error(e);
        }
    }
}
