/*
 * Builds plain or signed request URLs for a remote stock data service and issues requests through
 * NetworkManager. Each request is paired with a body parser and a ResponseSubscriber. The lazily
 * created singleton keeps recent results in package-visible arrays. Success callbacks such as
 * GroupDropCallback assign those arrays, and the getters return them; each array stays null until
 * its callback has set it. Every load method first hashes the account phone number into a cached
 * uid. It then writes that uid into the one static header map before requesting, so the headers
 * always carry the uid of the latest call.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.auth.AesCrypto;
import com.alreno.icommon.auth.WifiSiteClickListener;
import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.NetworkManager;
import com.alreno.icommon.ping.ResponseSubscriber;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FinanceManager {

    private static FinanceManager m_inst;

    /**
     * Matches two digit pairs joined by a dash, then a space and two colon-separated digit pairs,
     * e.g. "05-17 09:30".
     */
    public static final Pattern DATE_TIME_PATTERN = Pattern.compile("[0-9]{2}-[0-9]{2} [0-9]{2}:[0-9]{2}");

    /**
     * The JSON API paths used below are appended to URL_PREFIX, while the templates containing %
     * are filled through String.format.
     */
    private static final String URL_PREFIX = "http://m.91zhitou.com/portalmobile/api/";
    private static final String STRATEGY_URL_PREFIX = "http://m.91zhitou.com/recomd/%s/%s";
    private static final String STRATEGY_API = "http://m.91zhitou.com/portalmobile/api/stock/strategy?start=%d&limit=%d";
    private static final String GROUP_PREFIX = "http://m.91zhitou.com/comb?id=";
    private static final String STOCK_PREFIX = "http://m.91zhitou.com/stock/index?secu=";
    private static final String STOCK_EVALUATION_PREFIX = "http://m.91zhitou.com/evaluate?secu=";
    private static final String STOCK_CUSTOM_URL_PREFIX = "http://m.91zhitou.com/ishanghai/mine";
    private static final String STOCK_CUSTOM_API_PREFIX = "http://m.91zhitou.com/ishanghai/get";

    /**
     * sd_gen is the salt that get_encrypted_uid hashes the phone number with.
     */
    private static final String ACCESS_KEY = "YOUR_ACCESS_KEY";
    private static final String sd_gen = "YOUR_UID_SALT";

    /**
     * Millisecond durations handed to NetworkManager.request per endpoint, e.g. 5 * 60 * 1000 =
     * 300000 for strategies and 30 * 60 * 1000 = 1800000 for group stocks and search.
     */
    private static final int TTM_TIMEOUT = 60 * 1000;
    private static final int INDEX_TIMEOUT = 60 * 1000;
    private static final int STRATEGY_TIMEOUT = 5 * 60 * 1000;
    private static final int GROUP_TIMEOUT = 180 * 1000;
    private static final int STOCK_IN_GROUP_TIMEOUT = 30 * 60 * 1000;
    private static final int STOCK_HOT_TIMEOUT = 60 * 1000;
    private static final int STOCK_CUSTOM_CACHE_TIMEOUT = 10 * 60 * 1000;
    private static final int STOCK_SEARCH_CACHE_TIMEOUT = 30 * 60 * 1000;

    /**
     * Caps the uid hash cache; once the cache holds 10 entries it is emptied completely rather
     * than losing a single entry.
     */
    private static final int MAX_ENCRYPTED_UID_SIZE = 10;
    private static HashMap<String, String> m_encryptedCached = new HashMap<String, String>();
    /**
     * One header map shared by all requests; each load overwrites its "uid" entry just before
     * calling request.
     */
    private static final Map<String, String> s_headers = new RequestParams();

    /**
     * Latest results stored by the success callbacks in this package; null before the first
     * successful load.
     */
    FinanceIndexData[] m_indexData;

    StockGroupData[] m_groupDataRise;
    StockGroupData[] m_groupDataDrop;

    StockData[] m_stockDataRise;
    StockData[] m_stockDataDrop;

    StockData[] m_stockDataHot;
    StockCustomData[] m_stockDataCustom;

    StockStrategyData[] m_strategyData;

    private FinanceManager() {
    }

    /**
     * Returns the salted hash of the current phone number, hashing only on a cache miss. If 10
     * entries are already cached, the map is cleared before the new one is put, so it holds at
     * most 10.
     */
    private static String get_encrypted_uid() {
        String uid = AccountManager.getInstance().getPhoneNumber();
        String encrypted = m_encryptedCached.get(uid);
        if (encrypted == null) {
            encrypted = AesCrypto.hashWithSalt(sd_gen, uid);
            if (m_encryptedCached.size() >= MAX_ENCRYPTED_UID_SIZE)
                m_encryptedCached.clear();

            m_encryptedCached.put(uid, encrypted);
        }

        return encrypted;
    }

    /**
     * Signs uid + "TOKEN_SALT" + seconds and sends the same seconds value as time. For example,
     * cur = 12345678 ms gives time=12345.
     */
    public static String getMineUrl() {
        String uid = get_encrypted_uid();
        long cur = System.currentTimeMillis();
        String sign = WifiSiteClickListener.sign(String.format("%sTOKEN_SALT%d", uid, cur / 1000));
        String args = String.format("?uid=%s&time=%d&token=%s", uid, cur / 1000, sign);

        return String.format(STOCK_CUSTOM_URL_PREFIX + args);
    }

    /**
     * URL-encodes the code as UTF-8. If encoding throws, the bare prefix without any code is
     * returned.
     */
    public static String getEvaluateUrl(String code) {
        String url = STOCK_EVALUATION_PREFIX;
        try {
            url = STOCK_EVALUATION_PREFIX + URLEncoder.encode(code, "UTF-8");
        } catch (Exception e) {
        }

        return url;
    }

    /**
     * Creates the single instance on the first call and returns that same object afterwards.
     */
    public static FinanceManager getInstance() {
        if (m_inst == null) {
            m_inst = new FinanceManager();
        }

        return m_inst;
    }

    /**
     * Fills the two path segments with type.toString() and strategyId, in that order.
     */
    public static String getStrategyUrl(StrategyType type, String strategyId) {
        return String.format(STRATEGY_URL_PREFIX, type.toString(), strategyId);
    }

    /**
     * Unlike getEvaluateUrl, the code is placed unencoded right after "secu=", followed by the
     * same uid, time and token fields that getMineUrl uses.
     */
    public static String getStockIndexUrl(String code) {
        String uid = get_encrypted_uid();
        long cur = System.currentTimeMillis();
        String sign = WifiSiteClickListener.sign(String.format("%sTOKEN_SALT%d", uid, cur / 1000));
        String args = String.format("%s&from=ishanghai&uid=%s&time=%d&token=%s", code, uid, cur/1000, sign);

        return String.format("%s%s", STOCK_PREFIX, args);
    }

    public StockGroupData[] getGroupDataDrop() {
        return m_groupDataDrop;
    }

    public StockData[] getStockDataHot() {
        return m_stockDataHot;
    }

    public StockGroupData[] getGroupDataRise() {
        return m_groupDataRise;
    }

    /**
     * offset becomes the start query value. StrategyParser unwraps the envelope, and
     * StrategyCallback stores m_strategyData before notifying the caller.
     */
    public void loadStrategies(final int offset, final int limit, final boolean cache, final DataCallback<StockStrategyData[]> callback) {
        String uid = get_encrypted_uid();
        s_headers.put("uid", uid);
        String api = String.format(STRATEGY_API, offset, limit);
        NetworkManager.getInstance().request(api, StockStrategyData[].class, new StrategyParser(this), s_headers, STRATEGY_TIMEOUT, cache, new StrategyCallback(this, callback));
    }

    public void loadIndexData(final boolean cache, final DataCallback<FinanceIndexData[]> callback) {
        String uid = get_encrypted_uid();
        s_headers.put("uid", uid);
        NetworkManager.getInstance().request(URL_PREFIX + "index.json", FinanceIndexData[].class, new IndexDataParser(this), s_headers, INDEX_TIMEOUT, cache, new IndexDataSubscriber(this, callback));
    }

    /**
     * rise selects sort=-1 with RiseGroupCallback; otherwise sort=1 with GroupDropCallback, which
     * fills m_groupDataDrop. For example, rise=false and count=5 requests
     * industry/ratio.json?sort=1&limit=5.
     */
    public void loadIndustryRatio(final boolean rise, final int count, final boolean cache, final DataCallback<StockGroupData[]> callback) {
        String uid = get_encrypted_uid();
        s_headers.put("uid", uid);
        String api;
        ResponseSubscriber<StockGroupData[]> callback2;
        if( rise ) {
            api = URL_PREFIX + String.format("industry/ratio.json?sort=%d&limit=%d", -1, count);
            callback2 = new RiseGroupCallback(this, callback);
        }
        else {
            api = URL_PREFIX + String.format("industry/ratio.json?sort=%d&limit=%d", 1, count);
            callback2 = new GroupDropCallback(this, callback);
        }

        NetworkManager.getInstance().request(api, StockGroupData[].class, new GroupParser(this), s_headers, GROUP_TIMEOUT, cache, callback2);
    }

    public StockData[] getStockDataRise() {
        return m_stockDataRise;
    }

    /**
     * The offset argument is sent as the limit query value; results go through StockDataParser2
     * and HotStockSubscriber.
     */
    public void loadStockTun(final int sort, final int offset, final boolean cache, final DataCallback<StockData[]> callback) {
        String uid = get_encrypted_uid();
        s_headers.put("uid", uid);
        String api = URL_PREFIX + String.format("company/tun.json?sort=%d&limit=%d", sort, offset);
        NetworkManager.getInstance().request(api, StockData[].class, new StockDataParser2(this), s_headers, STOCK_HOT_TIMEOUT, cache, new HotStockSubscriber(this, callback));
    }

    /**
     * Signed like getMineUrl, and the only load here that passes no body parser to request.
     */
    public void loadCustomStocks(final int limit, final boolean cache, final DataCallback<StockCustomData[]> callback) {
        String uid = get_encrypted_uid();
        s_headers.put("uid", uid);
        long cur = System.currentTimeMillis();
        String sign = WifiSiteClickListener.sign(String.format("%sTOKEN_SALT%d", uid, cur / 1000));
        String api = String.format("%s?uid=%s&time=%d&token=%s&limit=%d", STOCK_CUSTOM_API_PREFIX, uid, cur / 1000, sign, limit);

        NetworkManager.getInstance().request(api, StockCustomData[].class, null, s_headers, STOCK_CUSTOM_CACHE_TIMEOUT, cache, new CustomDataCallback(this, callback));
    }

    /**
     * Always requests with cache set to true. The group name is inserted unencoded and is also
     * handed to StockInGroupParser.
     */
    public void loadGroupStocks(final String name, final int sort, final DataCallback<StockInGroupData[]> callback) {
        String uid = get_encrypted_uid();
        s_headers.put("uid", uid);
        String api = URL_PREFIX + String.format("industry/detail.json?code=%s&sort=%d", name, sort);
        NetworkManager.getInstance().request(api, StockInGroupData[].class, new StockInGroupParser(this, name), s_headers, STOCK_IN_GROUP_TIMEOUT, true, new GroupStocksCallback(this, callback));
    }

    /**
     * If encoding the key throws, the search is sent with an empty key. Cache is always true.
     */
    public void searchStocks(final String key, final int limit, final DataCallback<SearchResultItem[]> callback) {
        String uid = get_encrypted_uid();
        s_headers.put("uid", uid);
        String api;
        try {
            api = URL_PREFIX + String.format("company/search.json?key=%s&limit=%d", URLEncoder.encode(key, "UTF-8"),limit);
        }
        catch (Exception e) {
            api = URL_PREFIX + String.format("company/search.json?key=%s&limit=%d", "", limit);
        }

        NetworkManager.getInstance().request(api, SearchResultItem[].class, new SearchResultParser(this), s_headers, STOCK_SEARCH_CACHE_TIMEOUT, true, new SearchResultCallback(this, callback));
    }

    /**
     * Same rise/drop sort mapping as loadIndustryRatio (-1 or 1), but for companies, parsed by
     * StockDataParser. StockRiseCallback fills m_stockDataRise.
     */
    public void loadCompanyRatio(final boolean rise, final int count, final boolean cache, final DataCallback<StockData[]> callback) {
        String uid = get_encrypted_uid();
        s_headers.put("uid", uid);
        String api;
        ResponseSubscriber<StockData[]> callback2;
        if( rise ) {
            api = URL_PREFIX + String.format("company/ratio.json?sort=%d&limit=%d", -1, count);
            callback2 = new StockRiseCallback(this, callback);
        }
        else {
            api = URL_PREFIX + String.format("company/ratio.json?sort=%d&limit=%d", 1, count);
            callback2 = new DropDataCallback(this, callback);
        }

        NetworkManager.getInstance().request(api, StockData[].class, new StockDataParser(this), s_headers, TTM_TIMEOUT, cache, callback2);
    }

    public StockStrategyData[] getStrategyData() {
        return m_strategyData;
    }

    public StockData[] getStockDataDrop() {
        return m_stockDataDrop;
    }
}
