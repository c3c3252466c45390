/*
 * Drives sign-in for a view. Attaching subscribes to network changes, version-check results and a
 * repeating timer, and each network change or tick loads the account and starts a Wispr network
 * check. That check reports to WifiActionHandler, which logs in when credentials are present.
 * Web-service login results go to LoginSubscriber and Wi-Fi portal logins go to
 * WifiConnectCallback. These helpers share the presenter's view, its showAdWhenNoAuth flag and the
 * static adShownOnce flag, and they publish state numbers to NetworkCache.
 */
package com.alreno.icommon.login.presenter;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.jsondata.enumtype.AdvertSource;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.mvp.presenters.ViewPresenter;
import com.alreno.icommon.listeners.ProgressListener;
import com.alreno.icommon.callbacks.webservice.WebServiceCallback;
import com.alreno.icommon.rx.NetworkObservable;
import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.wispr.ConnectionListener;
import com.alreno.icommon.wispr.NetworkProvider;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.icommon.wispr.WisprManager;
import com.alreno.icommon.wispr.WisprState;

import org.pmw.tinylog.Logger;

import rx.Subscription;

public class AuthPresenter extends ViewPresenter {
    /**
     * The three subscriptions are created in attachView and released in unsubscribeAll.
     */
    private Subscription networkSubscription;
    private Subscription versionCheckSubscription;
    private Subscription timerSubscription;

    /**
     * One handler per presenter receives the outcome of every network check started in
     * ensureAuthAndCheckNetwork.
     */
    private ConnectionListener actionHandler = new WifiActionHandler(this);

    /**
     * Set through setActive and read by the Wi-Fi handlers to decide whether the view is told to
     * show the FROM_WFT advert.
     */
    boolean showAdWhenNoAuth = false;

    /**
     * Static, so it is shared by all presenters. WifiActionHandler clears it the first time it
     * handles a state while showAdWhenNoAuth is true, and after that later states skip the advert
     * branch.
     */
    static boolean adShownOnce = true;

    final void ensureAuthAndCheckNetwork() {
        try {
            Logger.debug("ensureUserAuthInfoAndCheckNetwork");

            NetworkProvider mNetWork = WifiNetworkManager.getInstance().getNetworkType();

            NetworkCache.publishFromNetworkType(mNetWork);

            // Any exception from reading the network or starting the check is only logged at info
            // level, so the network-change and timer subscribers that call this are not
            // interrupted.
            WisprManager.getInstance().startNetworkCheck(actionHandler, mNetWork);
        } catch (Exception e) {
            Logger.info(e);
        }
    }

    final void ensureAuthIfNeeded() {
        AccountManager accountManager = AccountManager.getInstance();

        boolean accountReady = accountManager.loadAccount(new AuthReadySubscriber(this));

        // When loadAccount returns true, the check starts right away; AuthReadySubscriber starts
        // the same check when the account load succeeds.
        if ( accountReady ) ensureAuthAndCheckNetwork();
    }

    public void logout() {
        ImageLoader.getInstance().logout(new LogoutSubscriber(this));
        // State 0 is published without waiting for the logout response.
        NetworkCache.publishState(0);
    }

    @Override
    public void unsubscribeAll() {
        NetworkObservable.unsubscribe(networkSubscription);
        VersionSource.INSTANCE.unsubscribe(versionCheckSubscription);
        TimerHelper.unsubscribe(timerSubscription);

        super.unsubscribeAll();
    }

    public void setActive(boolean isShow) {
        showAdWhenNoAuth = isShow;
    }

    protected WebServiceCallback createDefaultView() {
        return WebServiceCallback.NO_OP;
    }

    public boolean checkAuthInfo(boolean callBacked) {
        String phoneNumber = AccountManager.getInstance().getPhoneNumber();
        String password = AccountManager.getInstance().getPassword();

        // Both phone number and password must be non-null and non-empty. On failure the view gets
        // onStateChanged with callBacked, which connectWifi passes as true and login passes as
        // false.
        boolean isAuthVaild = phoneNumber != null && !phoneNumber.isEmpty() && password != null && !password.isEmpty();

        if (!isAuthVaild) {
            ((WebServiceCallback) getView()).onStateChanged(callBacked);
        }

        return isAuthVaild;
    }

    @Override
    protected ProgressListener createView() {
        return createDefaultView();
    }

    @Override
    public void attach(ProgressListener view, int viewMode) {
        // A view that is not a WebServiceCallback throws ClassCastException here.
        attachView((WebServiceCallback) view, viewMode);
    }

    public void attachView(WebServiceCallback view, int viewMode) {
        super.attach(view, viewMode);

        networkSubscription = NetworkObservable.subscribe(new NetworkChangeSubscriber(this));

        versionCheckSubscription = VersionSource.INSTANCE.subscribe(new VersionCheckSubscriber(this), false);

        // 5 * 60 * 1000 = 300000 is the interval, and each tick reruns ensureAuthIfNeeded.
        timerSubscription = TimerHelper.interval(5 * 60 * 1000, new PeriodicCheckSubscriber(this));
    }

    public void handleVersionCheck(VersionCheck response, boolean isAutoLogined) throws Exception {
        if (!response.isLatest()) {
            // A forced update is shown whenever a download URL exists, and it never records the
            // check date.
            if (response.isForce()) {
                if (response.getDownloadUrl() != null) {
                    WebServiceCallback serviceCallback = (WebServiceCallback) getView();
                    serviceCallback.onVersionCheck(response, true);
                }
            } else {
                // Example: an automatic check 2 hours after the saved date skips the prompt, while
                // a non-automatic call always prompts. The date is saved even with no download
                // URL, so the six-hour window restarts.
                long last = DeviceInfo.getLong("version:check_date", 0L);
                long now = System.currentTimeMillis();

                // expire check to 6 hours
                if (!isAutoLogined || (now - last) >= 21600000L) {
                    if (response.getDownloadUrl() != null) {
                        WebServiceCallback serviceCallback = (WebServiceCallback) getView();
                        serviceCallback.onVersionCheck(response, false);
                    }
                    DeviceInfo.saveLong("version:check_date", now);
                }
            }
        }
    }

    public void onWifiConnected(final WisprState result) {
        EventBusHolder.getInstance().post(AccountManager.getInstance().getPhoneNumber());

        if (showAdWhenNoAuth) {
            if (result == WisprState.AUTHENTICATION_SUCCESS) {
                WebServiceCallback serviceCallback = (WebServiceCallback) getView();
                serviceCallback.onAdvertSource(AdvertSource.FROM_WFT);
            }
        }
    }

    public void login(boolean saveAuthInfo) {
        // Any viewMode other than 0 blocks a new login. With 0, credentials are checked, the view
        // gets onRetry, state 2 is published, and the result goes to LoginSubscriber.
        if (viewMode != 0) {
            Logger.debug("web service already logged in or in progress");
        } else {
            boolean isAuthVaild = checkAuthInfo(false);

            if (!isAuthVaild) return;

            ((WebServiceCallback) getView()).onRetry();

            NetworkCache.publishState(2);

            ImageLoader.getInstance()
                .login(
                        AccountManager.getInstance().getPhoneNumber(),
                        AccountManager.getInstance().getPassword(),
                        saveAuthInfo,
                        new LoginSubscriber(this)
                );
        }
    }

    public void connectWifi() {
        // Passing true makes missing credentials report onStateChanged(true). With valid
        // credentials the view gets onSessionExpired before the Wispr login, whose result goes to
        // WifiConnectCallback.
        boolean isAuthVaild = checkAuthInfo(true);

        if (!isAuthVaild) return;

        ((WebServiceCallback) getView()).onSessionExpired();

        WisprManager.getInstance().login(AccountManager.getInstance().getPhoneNumber(), AccountManager.getInstance().getPassword(),
                false, new WifiConnectCallback(this));
    }

    public void resetLoginState() {
        NetworkCache.publishState(0);
    }

    public void disconnectWifi() {
        // Only asks WisprManager to fetch the portal page.
        WisprManager.getInstance().fetchPortalPage();
    }
}
