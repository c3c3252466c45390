package com.alreno.icommon.auth;

import com.alreno.icommon.Constants;

import java.security.MessageDigest;

/**
 * Signs requests to the finance server.
 */
public class WifiSiteClickListener {

    /**
     * The MD5 digest of the text as lowercase hex; "" if the digest is not available.
     */
    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Constants.DEFAULT_CHARSET));
            return AesCrypto.toHex(digest).toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }
}
