/*
 * Coordinates Wi-Fi portal work as a process-wide instance: network checks, portal login, password
 * requests and logoff, each built as an RxJava chain that does its network work on the io
 * scheduler. Login and password requests deliver results on the Android main thread. Each of the
 * three long flows is guarded by its own Subscription field, so a second request while one is live
 * is answered with a duplicate report instead of a new run. A site id and a logoff URL are
 * persisted through DeviceInfo, and the site id expires two hours after it is saved. Fixed SSID
 * lists classify the current network by name.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.jsondata.enumtype.UsageType;
import com.alreno.icommon.jsondata.enumtype.WisprErrorType;
import com.alreno.icommon.jsondata.site.SiteIDStorage;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.ping.NetworkManager;
import com.alreno.icommon.ping.PingClient;
import com.alreno.icommon.ping.PingResult;
import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.wispr.info.PortalResponse;
import com.alreno.icommon.wispr.info.WisprException;

import android.net.Uri;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.pmw.tinylog.Logger;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WisprManager {
    /**
     * Storage key for the logoff URL. The URL is written by saveLogoffUrl and read back lazily by
     * fetchPortalPage.
     */
    private static final String KEY_LOGOFF_URL = "ish:logoff_url_key";

    private static final String KEY_SITE_ID = "ish:site_id_key";
    /**
     * 2*60*60*1000 = 7,200,000 ms, which is two hours. A stored site id older than this is
     * discarded when loaded.
     */
    private static final long SITE_ID_TIMEOUT_IN_MS = 2 * 60 * 60 * 1000;

    /**
     * Lookup lists used by classifyNetwork, isKnownSsid and isInternalSsid. Each is queried with
     * contains, which is an exact, case-sensitive equals match.
     */
    private static final ArrayList<String> internalSsids = new TestSsidWhitelist();
    static final ArrayList<String> shanghaiSsids = new TrustedSsidList();
    static final ArrayList<String> guangdongSsids = new GuangdongSsids();
    static final ArrayList<String> pudongSsids = new PudongFreeSsids();
    private static final ArrayList<String> extraSsids = new AllKnownSsids();

    private static WisprManager instance = null;

    private static final Pattern jsRedirectPattern = Pattern.compile
            ("window[ ]*\\.[ ]*location[ ]*\\.[ ]*href[ ]*=[ ]*\"(.*tportal.*)\"");

    /**
     * A non-null subscription that is still subscribed marks its flow as running. While that
     * holds, a new request of the same kind becomes a duplicate report.
     */
    private Subscription networkCheckSubscription;
    private Subscription loginSubscription;
    private Subscription passwordSubscription;

    /**
     * Null until loaded from storage by fetchPortalPage, which posts the logoff to it.
     */
    String logoffUrl;
    /**
     * Stays null until assigned elsewhere, or until fetchPortalPage derives it from the logoff
     * URL.
     */
    CarrierType carrierType = null;
    private String siteId = null;

    /**
     * Shared by requestPassword and login, so a WisprException carrying a state reaches callers as
     * a normal result.
     */
    private final Func1<Throwable, Observable<? extends WisprState>> errorRecovery =
            new PortalErrorRecovery(this);

    WisprManager() {
        loadSiteId();
    }

    /**
     * Keeps a stored site id only if it was saved within the last two hours. A record saved one
     * hour ago is kept. A record saved three hours ago is cleared, and a fresh record with a null
     * name is written in its place. A parse failure just leaves siteId null and does not touch
     * storage.
     */
    private void loadSiteId() {
        String json = DeviceInfo.getString(KEY_SITE_ID, null);

        try {
            if (null != json) {
                SiteIDStorage siteIDStorage = GsonHolder.getInstance().fromJson(json, SiteIDStorage.class);
                long siteIdTime = siteIDStorage.getUpdateTimeInMS();

                if (System.currentTimeMillis() - siteIdTime <= SITE_ID_TIMEOUT_IN_MS) {
                    siteId = siteIDStorage.getSiteName();
                } else {
                    siteId = null;
                    saveSiteId(null);
                }
            }
        } catch (Exception ex) {
            siteId = null;
        }
    }

    /**
     * Returns the first tportal target assigned by script in the HTML, or null when the pattern
     * finds no match.
     */
    private String parseJsRedirect(String html) {
        final Matcher matcher = jsRedirectPattern.matcher(html);

        if (matcher.find() && matcher.groupCount() >= 1)
            return matcher.group(1);

        return null;
    }

    public static boolean isKnownCarrier(String name) {
        return NetworkOperatorUtil.detectOperator(name) != CarrierType.Unknown;
    }

    private void loadLogoffUrl() {
        logoffUrl = DeviceInfo.getString(KEY_LOGOFF_URL, null);
    }

    /**
     * Updates memory and storage together, which also restarts the two-hour expiry clock.
     */
    final void setSiteId(String id) {
        this.siteId = id;

        saveSiteId(id);
    }

    /**
     * A null URL is not written, so any value stored earlier stays in place.
     */
    final void saveLogoffUrl() {
        if (logoffUrl != null) {
            DeviceInfo.saveString(KEY_LOGOFF_URL, logoffUrl);
        }
    }

    public static WisprManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Finds where the portal redirected. A redirect URL from the ping result is used directly
     * unless it is a Telecom host. For a Telecom host, a script target parsed from the body is
     * preferred. Otherwise, or if nothing is parsed, the body is scanned for the first anchor
     * href, then for a meta refresh target. Any result that does not start with http is replaced
     * by null.
     */
    String resolveRedirect(PingResult info) {
        String url = null;

        if (info != null)
            url = info.getRedirectUrl();

        if (url != null) {
            Logger.info("redirection URL is found in RedirectInfo: " + url);

            if(!NetworkOperatorUtil.isTelecomHost(url)) {
                Logger.info("use redirection url directly");

                return url;
            } else {
                // When no script target is found, control falls through to the HTML scan below
                // rather than returning the Telecom URL.
                final String parsedUrl = info.getBody() != null ? parseJsRedirect(info.getBody()) : null;

                Logger.info("use parsed url from ctnet: " + parsedUrl);

                if (null != parsedUrl)
                    return parsedUrl;
            }
        }

        // Any exception during parsing, including one from a null info or body, sets url to null.
        try {
            // Using Jsoup
            Document d = Jsoup.parse(info.getBody());

            Logger.debug("parse html content:"+info.getBody());

            // Get a element
            Element element = d.select("a").first();

            if (element != null) {
                url = element.attr("href");
                Logger.info("found redirection URL in href : " + url);

            } else {
                // Check refreshing
                Elements elements = d.head().select("meta[http-equiv=refresh]");

                if (!elements.isEmpty()) {
                    String value = elements.get(0).attr("content");
                    Pattern pattern = Pattern.compile("^.*URL=(.+)$", Pattern.CASE_INSENSITIVE);
                    Matcher matcher = pattern.matcher(value);

                    if (matcher.matches() && matcher.groupCount() > 0) {
                        url = matcher.group(1);

                        Logger.info("found redirection URL in http-quiv refresh : " + url);
                    }

                }
            }
        } catch (Exception ex) {
            url = null;
        }

        // Relative targets such as /login fail the prefix test and are discarded. https URLs pass,
        // because they begin with http.
        if (url == null || !isHttpUrl(url)) {
            Logger.info("no redirectionURL found, assume network disconnected.");

            url = null;

        } else {
            Logger.info("redirection URL is : " + url);
        }

        return url;
    }

    String resolveUrl(String base, String target) {
        try {
            return new URI(base).resolve(target).toString();
        } catch (Exception ex) {
            // do nothing
        }

        return null;
    }

    /**
     * WisprExceptions describe themselves. Any other throwable, or null, is prefixed with the
     * NetworkException type name.
     */
    String describeError(Throwable wt) {
        if (wt instanceof WisprException) {
            return wt.toString();
        }

        return String.format("%s %s", WisprErrorType.NetworkException.toString(), null != wt ? wt.toString() : null);
    }

    /**
     * Usage is recorded when the ping is subscribed. Each ping result is then handed to
     * RedirectResolver on the io scheduler.
     */
    private Observable<PingResult> fetchRedirectInfo(final UsageType usageType, final InfoObject info) {
        PingClient client = PingClient.getInstance();

        return client.pingForRedirect().doOnSubscribe(new UsageRecorder(this, info, usageType))

                    // update usage of the Observable to use a Scheduler
                    .observeOn(Schedulers.io())

                    .flatMap(new RedirectResolver(this, info));

    }

    /**
     * Builds one of two form bodies, chosen by the carrier the portal reports. For Telecom, the
     * name gets a fixed suffix and the login URL is echoed as OriginatingServer. Otherwise a WISPr
     * form is sent with the device UDID. The reply is mapped by WisprLoginMapper.
     */
    final Observable<WisprState> sendWisprLogin(final PortalResponse portalInfo, String name, String password, final boolean quickLogin, final InfoObject info) {
        Map<String, String> headers = new HashMap();
        headers.put("Accept", "application/xml");

        Map<String, String> fields = new HashMap();
        boolean debug = ImageLoader.getInstance().isTestMode();

        if (portalInfo.getErrorMap() == CarrierType.Telecom) {
            headers.put("User-Agent", "ISH+WLAN");

            fields.put("UserName", name + "@telecom.static@ish");
            fields.put("PassWord", password);
            fields.put("button", "Login");
            fields.put("FNAME", "0");
            fields.put("OriginatingServer", portalInfo.getLoginUrl());

        } else {
            headers.put("User-Agent", "WISPR!ish_android");

            fields.put("UserName", name);
            fields.put("Identifier", "ish_android");
            fields.put("WISPrVersion", "unknown");
            fields.put("Client", DeviceInfo.getInstance().getUdid());

            String authToken = AccountManager.getInstance().getAuthKey(debug);

            // The token replaces the password only when the portal reports valid, quickLogin is
            // false and a token exists. Passing quickLogin as true always sends the password.
            if (portalInfo.getValid() && !quickLogin && authToken != null) {
                Logger.debug("quick login with token");

                fields.put("AuthToken", authToken);

            } else {
                Logger.debug("not quick login with password");

                fields.put("Password", password);
            }
        }

        return NetworkManager.getInstance().postForm(portalInfo.getLoginUrl(), headers, fields)
                .observeOn(Schedulers.io())
                .flatMap(new WisprLoginMapper(this, portalInfo, info, debug));
    }

    /**
     * An Observable for a password flow.
     *
     * <p>It's an Observable to fetch a password with certain username.</p>
     *
     * @param username
     *      A user name to fetch its password.
     *
     * @param info
     *      Information recorders.
     *
     * @return
     *      Possible WisprState.GETTING_PASSWORD_SUCCESS or an error.
     */
    private Observable<WisprState> fetchPasswordFlow(final String username, final InfoObject info) {

        // Pings for a redirect, maps it to a portal URL, then runs the password attempt for
        // username on that URL.
        return fetchRedirectInfo(UsageType.getPassword, info)
                .observeOn(Schedulers.io())
                .flatMap(new RedirectUrlMapper(this, info))
                .flatMap(new LoginAttemptFunc(this, username, info));
    }

    /**
     * Fetches the portal page with a User-Agent chosen by the carrier, then maps it through
     * WisprProtocolMapper, which receives the URL and the carrier.
     */
    final Observable<PortalResponse> fetchCarrierPage(String url, CarrierType type, InfoObject info) {
        Map<String, String> headers = new HashMap();

        if (type == CarrierType.Telecom)
            headers.put("User-Agent", "ISH+WLAN");
        else
            headers.put("User-Agent", "WISPR!ish_android");

        headers.put("Accept", "application/xml");

        return NetworkManager.getInstance().fetchHtml(url, headers)
                .observeOn(Schedulers.io())
                .flatMap(new WisprProtocolMapper(this, info, url, type));
    }

    /**
     * For Telecom, passwordUrl is ignored: a fixed endpoint is queried and the reply is mapped by
     * PasswordReplyMapper. Otherwise the username is posted to passwordUrl and the reply is mapped
     * by WisprReplyMapper. A null passwordUrl fails at once with NO_GETPASSWORD_URL and no request
     * is made.
     */
    Observable<WisprState> requestPasswordByUrl(String passwordUrl, String username, CarrierType type, InfoObject info) {
        Observable<WisprState> observable;

        Logger.info("get password url " + passwordUrl);

        Map<String, String> headers = new HashMap();
        headers.put("Accept", "application/xml");
        headers.put("Content-Type", "application/x-www-form-urlencoded");

        Map<String, String> nameValuePairs = new HashMap();
        nameValuePairs.put("UserName", username);

        if (type == CarrierType.Telecom) {
            headers.put("User-Agent", "ISH+WLAN");
            // Uri.encode keeps names containing spaces or symbols from breaking the query. For
            // example, "a b" becomes a%20b.
            String togglePasswordUrl = "https://wlan.ct10000.com/indivi_getpwd" +
                    String.format("?areaName=ish&userName=%s&accessType=1", Uri.encode(username));

            observable = NetworkManager.getInstance().fetchPasswordReply(togglePasswordUrl, headers)
                    .observeOn(Schedulers.io()).flatMap(new PasswordReplyMapper(this));

        } else {
            if(passwordUrl==null){
                observable = Observable.error(new WisprException(ErrorCode.NO_GETPASSWORD_URL));

            }else{
                headers.put("User-Agent", "WISPR!ish_android");

                observable = NetworkManager.getInstance().postForm(passwordUrl, headers, nameValuePairs)
                        .observeOn(Schedulers.io()).flatMap(new WisprReplyMapper(this));
            }
        }

        return observable;
    }

    /**
     * Pings for a redirect, lets RedirectHandler turn it into a portal page, then submits the
     * credentials through LoginWithUrlFunc.
     */
    private Observable<WisprState> loginPortal(final String name, final String password,
                                               final boolean quickLogin, final InfoObject info) {
        return fetchRedirectInfo(UsageType.portalLogin, info)
                .observeOn(Schedulers.io())

                .flatMap(new RedirectHandler(this, info))
                .flatMap(new LoginWithUrlFunc(this, name, password, quickLogin, info));
    }

    /**
     * Stores the login URL, and the elapsed milliseconds only when the info has a start time. For
     * example, a start 1500 ms ago stores 1500.
     */
    void recordLoginDuration(InfoObject info, String url) {
        info.setPortalLoginUrl(url);

        Date usageStartTime = info.getTime();

        if (usageStartTime != null) {
            long usage = System.currentTimeMillis() - usageStartTime.getTime();

            info.setPortalRedirectingDuration(usage);
        }
    }

    private boolean isLoginInProgress() {
        return loginSubscription != null && !loginSubscription.isUnsubscribed();
    }

    /**
     * A prefix test only. The caller must pass a non-null url, which resolveRedirect checks first.
     */
    private boolean isHttpUrl(String url) {
        return url.startsWith("http");
    }

    private boolean isNetworkCheckRunning() {
        return networkCheckSubscription != null && !networkCheckSubscription.isUnsubscribed();
    }

    /**
     * Stamps the current time even when id is null, so saving null still writes a record that
     * loads back as no site id.
     */
    private void saveSiteId(String id) {
        SiteIDStorage siteIDStorage = new SiteIDStorage();
        siteIDStorage.setSiteName(id);
        siteIDStorage.setUpdateTimeInMS(System.currentTimeMillis());

        String json = GsonHolder.getInstance().toJson(siteIDStorage);
        DeviceInfo.saveString(KEY_SITE_ID, json);
    }

    private boolean isPasswordInProgress() {
        return passwordSubscription != null && !passwordSubscription.isUnsubscribed();
    }

    /**
     * Logs off. Account data is cleared first in every case. Then, if a logoff URL is known in
     * memory or storage, an empty form is posted to it asynchronously and the outcome goes to
     * LogOffCallback. With no URL, only the clear happens.
     */
    public void fetchPortalPage() {
        if (logoffUrl == null) {
            loadLogoffUrl();
        }

        AccountManager.getInstance().clear();

        if (logoffUrl != null) {

            // The carrier is derived from the logoff URL only when none is set yet. An existing
            // type is kept.
            if(carrierType==null){
                carrierType=NetworkOperatorUtil.detectOperator(logoffUrl);
            }

            Map<String, String> headers = new HashMap();

            if (carrierType == CarrierType.Telecom) {
                headers.put("User-Agent", "ISH+WLAN");

            } else {
                headers.put("User-Agent", "WISPR!ish_android");
            }

            headers.put("Accept", "application/xml");

            NetworkManager.getInstance().postAsync(logoffUrl, headers, new HashMap<String, String>(), new LogOffCallback(this));
        }
    }

    public String getSiteId() {
        return siteId;
    }

    public boolean isInternalSsid(String ssid) {
        return internalSsids.contains(ssid);
    }

    /**
     * Only one check runs at a time. A call during an active check schedules
     * DuplicateCheckObserver through TimerHelper with delay 0, and that observer reports
     * CHECKING_NETWORK_DUPLICATED to this listener.
     */
    public void startNetworkCheck(ConnectionListener listener, NetworkProvider provider) {
        if (!isNetworkCheckRunning()) {
            PingClient client = PingClient.getInstance();

            networkCheckSubscription = client.subscribePing(new NetworkCheckSubscriber(this, provider, listener));

        } else {
            TimerHelper.delay2(0, new DuplicateCheckObserver(this, listener));
        }
    }

    /**
     * PasswordNetworkCheck runs first on io, and the password flow runs only if that check
     * completes without emitting. Results move to the main thread, and recoverable WisprExceptions
     * become states before ResultSubscriber passes them to callback. A call while a request is
     * live gets PasswordDuplicateCallback instead.
     */
    public void requestPassword(final String username, final LoginCallback callback) {
        if (!isPasswordInProgress()) {
            final InfoObject info = new InfoObject();

            passwordSubscription =
                    Observable.create(new PasswordNetworkCheck(this)).subscribeOn(Schedulers.io())

                            .switchIfEmpty(fetchPasswordFlow(username, info))

                            .observeOn(AndroidSchedulers.mainThread())

                            .onErrorResumeNext(errorRecovery)

                            .subscribe(new ResultSubscriber(this, callback));
        } else {
            TimerHelper.delay2(0, new PasswordDuplicateCallback(this, callback));
        }
    }


    /**
     * Runs like requestPassword, but RetryAction runs on subscribe and the portal login replaces
     * the password flow. Each resulting state passes through AuthSuccessAction before
     * LoginSubscriber, and a concurrent call gets DuplicateLoginSubscriber.
     */
    public void login(String name, String password, final boolean quickLogin, final LoginCallback callback) {
        if (!isLoginInProgress()) {
            final InfoObject info = new InfoObject();

            loginSubscription =
                     Observable.create(new NetworkStateOnSubscribe(this)).subscribeOn(Schedulers.io())

                            .doOnSubscribe(new RetryAction(this))

                            .switchIfEmpty(loginPortal(name, password, quickLogin, info))

                            .observeOn(AndroidSchedulers.mainThread())

                            .onErrorResumeNext(errorRecovery)

                            .doOnNext(new AuthSuccessAction(this, info))

                            .doOnError(new LoginErrorHandler(this, info))

                            .subscribe(new LoginSubscriber(this, callback));

        } else {
            TimerHelper.delay2(0, new DuplicateLoginSubscriber(this, callback));
        }
    }

    /**
     * Known means listed in the internal list or the combined extra list. Membership in other
     * lists alone does not count.
     */
    public boolean isKnownSsid(String ssid) {
        return internalSsids.contains(ssid) || extraSsids.contains(ssid);
    }

    /**
     * Lists are checked in a fixed order, so an SSID found in several lists takes the first match.
     * For example, an SSID in both the Shanghai and internal lists gives ISHANGHAI. Any other
     * non-null SSID is WIFI_OTHER, and null gives None.
     */
    public NetworkProvider classifyNetwork(String ssid) {
        if (shanghaiSsids.contains(ssid)) {
            return NetworkProvider.ISHANGHAI;
        } else if (pudongSsids.contains(ssid)) {
            return NetworkProvider.IPUDONG;
        } else if(guangdongSsids.contains(ssid)){
            return NetworkProvider.IGUANGDONG;
        }else if (internalSsids.contains(ssid)) {
            return NetworkProvider.INTERNAL;
        } else if (ssid != null) {
            return NetworkProvider.WIFI_OTHER;
        } else {
            return NetworkProvider.None;
        }
    }
}
