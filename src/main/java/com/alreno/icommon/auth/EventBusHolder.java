package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.rx.SingleRunner;
import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.jsondata.enumtype.UsageType;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;

import org.pmw.tinylog.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import rx.Scheduler;
import rx.Subscription;
import rx.schedulers.Schedulers;

import stubanalytics.Session;
import stubanalytics.Tracker;

/**
 * Usage statistics: page views and events go to the analytics tracker, usage records (logins,
 * password requests) to the reporter, which uploads them to api/feedback/app. Every operation runs
 * in order on one background thread. The tracker and session exist from init to release.
 */
public class EventBusHolder {

    /**
     * Pending usage records are sent every five minutes.
     */
    private static final int FLUSH_INTERVAL = 5 * 60 * 1000;

    private final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "usage-statistics");
            thread.setDaemon(true);
            return thread;
        }
    }));
    Tracker tracker;
    Session sessionManager;
    final UsageReporter reporter = new UsageReporter(this);
    /**
     * The records kept for the next upload: the same queue as reporter.
     */
    final UsageReporter usageStore = reporter;
    private Subscription timer;
    private String page;
    private long pageStart;

    EventBusHolder() {
    }

    public static EventBusHolder getInstance() {
        return InstanceHolder.instance;
    }

    private void run(LoggingSingleSubscriber callback) {
        SingleRunner.execute(scheduler, callback);
    }

    public void init() {
        tracker = new Tracker();
        sessionManager = new Session();
        run(new AuthCompleteCallback(this));
    }

    public void release() {
        tracker = null;
        sessionManager = null;
    }

    /**
     * Starts the periodic upload of pending records.
     */
    public void register() {
        TimerHelper.unsubscribe(timer);
        timer = TimerHelper.intervalOn(FLUSH_INTERVAL, new TickSubscriber(this), scheduler);
    }

    public void unregister() {
        TimerHelper.unsubscribe(timer);
    }

    /**
     * Uploads what is still pending.
     */
    public void cleanup() {
        run(new SessionRefreshCallback(this));
    }

    /**
     * After a network change, pending records are sent over the new network.
     */
    public void reset() {
        run(new ConnectedCallback(this));
    }

    /**
     * The current page's view ends; resume starts timing it again.
     */
    public void pause() {
        if (page != null) {
            run(new PageViewTimedCallback(this, page, pageStart));
        }
        if (tracker != null) {
            run(new SyncCallback(this));
        }
    }

    public void resume() {
        pageStart = System.currentTimeMillis();
    }

    /**
     * A page view without duration.
     */
    public void post(String pageName) {
        run(new PageViewSubscriber(this, pageName));
    }

    /**
     * Switches the current page: the previous page's view is recorded with its duration.
     */
    public void setPage(String pageName) {
        if (page != null) {
            run(new PageViewTimedCallback(this, page, pageStart));
        }
        page = pageName;
        pageStart = System.currentTimeMillis();
    }

    /**
     * A finished portal login, as recorded by the Wi-Fi login flow.
     */
    public void post(InfoObject info) {
        run(new PortalLoginCallback(this, info));
    }

    public void post(UsageType type, String detail, boolean successful) {
        run(new UsageEventCallback(this, type, detail, successful));
    }

    /**
     * A web-service login that started at startTime, successful or not.
     */
    public void setLoginState(long startTime, boolean loggedIn) {
        run(new LoginUsageCallback(this, startTime, loggedIn));
    }

    public void trackEvent(String action, String key, Object value) {
        if (tracker != null) {
            tracker.trackEvent(action, key, value);
        }
    }

    void onTimerTick() {
        run(new ConnectedCallback(this));
    }

    void onRequestSuccess() {
        reporter.onSent(true);
    }

    void onRequestError() {
        Logger.warn("usage upload failed, records kept");
        reporter.onSent(false);
    }
}
