/*
 * Builds, on first use, an SSL socket factory whose trust store holds a single certificate read
 * from a raw resource, and provides a hostname verifier limited to one fixed host. Both objects
 * are cached in static fields and reused on later calls.
 */
package com.alreno.icommon.ping;

import android.content.Context;

import com.alreno.icommon.InternalResourceIds;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslHelper {
    private static SSLSocketFactory socketFactory;
    private static HostnameVerifier hostnameVerifier;

    public static HostnameVerifier getHostnameVerifier() {
        // Created lazily on the first call and reused afterwards.
        if (hostnameVerifier == null) {
            hostnameVerifier = new LocalHostnameVerifier();
        }

        return hostnameVerifier;
    }

    public static SSLSocketFactory getSocketFactory(Context context) throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException {
        // Built only on the first call. Later calls ignore the context and return the cached
        // factory.
        if (socketFactory == null) {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // The certificate is loaded from the raw resource R.raw.internal (InternalResourceIds.internal).
            InputStream cert = context.getResources().openRawResource(InternalResourceIds.internal);
            Certificate ca = cf.generateCertificate(cert);
            // The stream is closed only after parsing succeeds. A parse exception propagates
            // without reaching this close.
            cert.close();

            KeyStore keyStore = KeyStore.getInstance("BKS");
            // Loading with a null stream and password initializes an empty in-memory store, which
            // the next line fills with the single certificate.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The trust managers accept only server chains that lead to the certificate stored
            // under the alias ca.
            tmf.init(keyStore);

            TrustManager[] trustManagers = tmf.getTrustManagers();

            SSLContext ctx = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null random source
            // lets the platform choose one.
            ctx.init(null, trustManagers, null);
            socketFactory = ctx.getSocketFactory();
        }

        return socketFactory;
    }
}
