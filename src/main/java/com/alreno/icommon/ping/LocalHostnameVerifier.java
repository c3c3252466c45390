/*
 * TLS hostname check that accepts exactly one fixed hostname string and rejects null and every
 * other name.
 */
package com.alreno.icommon.ping;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class LocalHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        return hostname != null && hostname.equals("10.0.4.2");
    }
}
