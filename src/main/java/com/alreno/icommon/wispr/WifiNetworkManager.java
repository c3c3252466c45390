/*
 * Wraps the Android Wi-Fi and connectivity services behind a process-wide instance that init must
 * create before getInstance returns anything but null. It reads the active network and SSID,
 * classifies Wi-Fi by handing the SSID to WisprManager, lists and deduplicates scan results, finds
 * a recognized hotspot SSID, and joins an SSID as an open network. Several Wi-Fi lookups catch
 * exceptions and return null, while getMobileGeneration lets them propagate.
 */
package com.alreno.icommon.wispr;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.alreno.icommon.jsondata.usageinfo.SimpleSsidModel;

import org.pmw.tinylog.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class WifiNetworkManager {

    private Context context;
    /**
     * Stays null until init runs; getInstance callers receive null before then.
     */
    private static WifiNetworkManager instance = null;
    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;


    private WifiNetworkManager(Context context) {
        this.context = context;

        this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Treats a scan capability string as an open network: null or up to two characters counts as
     * open, otherwise it must equal [ESS] ignoring case and outer spaces, so [WPA2-PSK-CCMP][ESS]
     * gives false.
     */
    private boolean isEssCapability(String capability) {
	    		boolean rst = false;
	    		if (capability == null || capability.length() <= 2) {
	    			rst = true;
	    		} else {
	    			rst = "[ESS]".equalsIgnoreCase(capability.trim());
	    		}
    		return rst;
    }
    
    /**
     * Removes one pair of surrounding double quotes, as Android reports SSIDs in quotes; null,
     * unquoted strings or strings of two characters or fewer come back unchanged, so "Cafe"
     * becomes Cafe.
     */
    private String stripQuotes(String source) {
    		String target = source;
    		if (source != null && source.length() > 2) { 
    			if (source.startsWith("\"") && source.endsWith("\"")) {
    				target = source.substring(1, source.length() - 1);
    			}
    		}
    		return target;
    }
    
    public static WifiNetworkManager getInstance() {
        return instance;
    }

    /**
     * Only the first call builds the instance; later contexts are ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new WifiNetworkManager(context);
        }
    }

    /**
     * Configured networks store SSIDs in quotes, hence the quoted comparison; returns the first
     * match, or null when none matches, the list is null, or the lookup throws.
     */
    private WifiConfiguration findConfiguredNetwork(String ssid) {
        WifiConfiguration wc = null;
        try {
            List<WifiConfiguration> existingNetwork = wifiManager.getConfiguredNetworks();
            if (existingNetwork != null) {
                for (WifiConfiguration netInfo : existingNetwork) {
                    if (netInfo.SSID.equals("\"" + ssid + "\"")) {
                        wc = netInfo;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return wc;
    }

    /**
     * Null when there is no connection info or the call throws.
     */
    public String getMacAddress() {
        String macAddr = null;
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                macAddr = wifiInfo.getMacAddress();
            }
        } catch (Exception e) {
            Logger.debug(e, "get mac address failed");
        }
        return macAddr;
    }

    /**
     * Same set as isPartnerNetwork plus WIFI_OTHER.
     */
    public boolean isDomesticNetwork() {
            NetworkProvider currentNet = getNetworkType();
            return currentNet == NetworkProvider.WIFI_OTHER || currentNet == NetworkProvider.ISHANGHAI || currentNet == NetworkProvider.IGUANGDONG || currentNet == NetworkProvider.IPUDONG || currentNet == NetworkProvider.INTERNAL;
    }

    /**
     * False when the service is missing or there is no active network.
     */
    public boolean isNetworkAvailable() {
            boolean networkAvailable = false;
            if (connectivityManager != null) {
                NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
                if (nInfo != null) {
                    networkAvailable = nInfo.isAvailable();
                }
            }
            return networkAvailable;
    }

    /**
     * Reports the cellular generation only for a connected mobile network; Wi-Fi, no connection or
     * a subtype not listed here gives _None.
     */
    public CellularGeneration getMobileGeneration() throws Exception {
        CellularGeneration rst = CellularGeneration._None;
        ConnectivityManager mConnectivity = connectivityManager;
        NetworkInfo info = mConnectivity.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        rst = CellularGeneration._2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        rst = CellularGeneration._3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        rst = CellularGeneration._4G;
                        break;
                }
            }
        }
        return rst;
    }

    /**
     * Wi-Fi is classified further by SSID through WisprManager, which must already be initialized;
     * mobile data is WWLAN, and an unavailable network or any other type is None.
     */
    public NetworkProvider getNetworkType() {
        NetworkProvider rst = NetworkProvider.None;
        if (connectivityManager == null) {
            rst = NetworkProvider.None;
        } else {
            NetworkInfo nInfo = connectivityManager.getActiveNetworkInfo();
            if (nInfo != null && nInfo.isAvailable()) {
                int type = nInfo.getType();
                if (type == ConnectivityManager.TYPE_WIFI) {
                    String ssid = this.getCurrentSsid();
                    // WisprManager.getInstance must return an initialized manager here, or this
                    // call fails with a NullPointerException.
                    WisprManager wisprManager = WisprManager.getInstance();
                    rst = wisprManager.classifyNetwork(ssid);
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    rst = NetworkProvider.WWLAN;
                } else {
                    // none of above, let assume we lost the connection.
                    rst = NetworkProvider.None;
                }
            } else {
                //not available? Assume we lost the connection.
                rst = NetworkProvider.None;
            }
        }

        return rst;
    }

    /**
     * Shared by every instance; isSsidWhitelisted matches against it by exact, case-sensitive
     * string.
     */
    private static final HashSet<String> knownSsids = new InvalidSsids();

    public boolean isSsidWhitelisted(String ssid) {
        return knownSsids.contains(ssid);
    }

    /**
     * Reuses a saved configuration for the SSID if one exists, otherwise adds it as an open
     * network with no key management, then enables it; passing true to enableNetwork asks Android
     * to disable the other networks. A null SSID does nothing, and failures are only logged.
     */
    public void autoConnect(String ssid) {
        Logger.debug("now try to auto connect to " + ssid);
        if (ssid != null) {
            WifiConfiguration wc = findConfiguredNetwork(ssid);
    
            try {
                if (wc == null) {
                    wc = new WifiConfiguration();
                    wc.SSID = "\"" + ssid + "\"";
                    // An SSID without a saved configuration is always joined as open, whatever
                    // security it actually uses.
                    wc.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                    wc.networkId = wifiManager.addNetwork(wc);
                }
                wifiManager.enableNetwork(wc.networkId, true);
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    /**
     * Returns the connected SSID without its quotes, or null when there is no connection info or
     * the call throws.
     */
    public String getCurrentSsid() {
        String rst = null;
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                Logger.debug("[getCurrentSsid] - wifiInfo - " + wifiInfo);
                rst = wifiInfo.getSSID();
                rst = stripQuotes(rst);
            }
        } catch (Exception e) {
            Logger.debug(e, "get current ssid failed");
        }
        return rst;
    }

    /**
     * Builds one entry per distinct pair of SSID and capability string, keeping the strongest
     * signal; for example two [ESS] scans of Cafe at -70 and -55 dBm give one entry at -55, while
     * a [WPA2-PSK][ESS] Cafe stays separate. Returns null if the scan call fails or yields null,
     * and the order follows the HashMap, not the scan.
     */
    public ArrayList<SimpleSsidModel> findSsidList() {
        Logger.debug("findSsidList");
        ArrayList<SimpleSsidModel> ssidList = null;
        List<ScanResult> scanResults = null;
        HashMap<String, SimpleSsidModel> ssidMap = new HashMap<String, SimpleSsidModel>();
        try {
            scanResults = wifiManager.getScanResults();
        } catch (Exception ignored) {
        }

        if (scanResults != null) {
            SimpleSsidModel wifiData = null;
            String lookupKey = null;
            for (ScanResult result : scanResults) {
            		String ssid = this.stripQuotes(result.SSID);
                if (ssid == null || ssid.length() == 0) {
                    //ignores this record if ssid name is empty
                    continue;
                }

                // The space separates name and capabilities in the key; null capabilities become
                // the text null in the key.
                lookupKey = ssid  + " "+ result.capabilities;
                wifiData = ssidMap.get(lookupKey);
                if (wifiData == null) {
                    wifiData = new SimpleSsidModel();
                    wifiData.setName(ssid);
                    wifiData.setRssi(Integer.valueOf(result.level));
                    boolean isPublic = this.isEssCapability(result.capabilities);
                    wifiData.setPublic(Boolean.valueOf(isPublic));
                    ssidMap.put(lookupKey, wifiData);
                } else if (result.level > wifiData.getRssi()) {
                		// keep the strongest signal for the same SSID and capabilities.
                    wifiData.setRssi(Integer.valueOf(result.level));
                    // Same capabilities as the stored key, so this keeps the same public flag.
                    boolean isPublic = this.isEssCapability(result.capabilities);
                    wifiData.setPublic(Boolean.valueOf(isPublic));
                }
            }
            ssidList = new ArrayList<SimpleSsidModel>(ssidMap.values());
        }
        return ssidList;
    }

    /**
     * True only for the partner provider types ISHANGHAI, IGUANGDONG, IPUDONG and INTERNAL.
     */
    public boolean isPartnerNetwork() {
        NetworkProvider network = getNetworkType();
        return network == NetworkProvider.ISHANGHAI || network == NetworkProvider.IGUANGDONG || network == NetworkProvider.IPUDONG || network == NetworkProvider.INTERNAL;
    }
    /**
     * Returns the first scanned SSID that WisprManager recognizes, in scan-result order rather than
     * by signal strength; null when none matches or on failure.
     */
    public String findWftSsid() {
        Logger.debug("find i-Hotspot wifi ssid");
        String rst = null;
        List<ScanResult> scanResults = null;
        try {
            scanResults = wifiManager.getScanResults();
            if (scanResults != null) {
                String ssid = null;
                for (ScanResult result : scanResults) {
                    ssid = this.stripQuotes(result.SSID);
                    // A scanned SSID may be null here; the call also fails inside the try, and is
                    // only logged, if WisprManager has not been initialized.
                    if (WisprManager.getInstance().isKnownSsid(ssid)) {
                        rst = ssid;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        		Logger.error(e);
        }
        return rst;
    }
}
