/*
 * Builds the SSLSocketFactory and X509TrustManager pair that an OkHttp client takes. When X.509
 * certificates are given, trust comes from them, loaded into an in-memory key store; otherwise it
 * comes from the platform defaults. A BKS file with its password adds a client key for mutual TLS.
 * Any failure is rethrown as AssertionError.
 */
package com.xy.libcommon.util;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * OkHttp 的 SSL 配置：给出证书时只信任这些证书，否则使用系统信任的证书；
 * 给出 bks 文件时同时作为客户端证书
 */
public class SslUtil {

    public static class SslParams {
        /**
         * Both fields are set together at the end, and only when every step succeeded.
         */
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        SslParams params = new SslParams();
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            if (certificates != null && certificates.length > 0) {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) creates an empty store to fill.
                keyStore.load(null);
                int index = 0;
                for (InputStream in : certificates) {
                    Certificate certificate = cf.generateCertificate(in);
                    // Each certificate's position becomes its alias ("0", "1", ...), so aliases
                    // never collide; each stream is closed once read.
                    keyStore.setCertificateEntry(Integer.toString(index++), certificate);
                    in.close();
                }
                tmf.init(keyStore);
            } else {
                // A null key store makes the factory use the system's trusted CAs.
                tmf.init((KeyStore) null);
            }
            KeyManager[] keyManagers = null;
            // The client key store is built only when both file and password are given; the same
            // password opens the store and its keys.
            if (bksFile != null && password != null) {
                KeyStore clientKeyStore = KeyStore.getInstance("BKS");
                clientKeyStore.load(bksFile, password.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientKeyStore, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            X509TrustManager trustManager = null;
            // Keeps the first X509TrustManager the factory offers, since SSLContext gets it here
            // and it is returned with the socket factory.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the platform use its default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return params;
    }
}
