/*
 * Declares read and write accessors for the TLS socket factory, trust manager, hostname verifier
 * and timeout, plus a generic dispatch entry that takes a call number and arguments, as
 * DefaultSslConfig implements them.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface SslConfig {
    X509TrustManager getTrustManager();
    void setHostnameVerifier(HostnameVerifier hostnameVerifier);
    void setTrustManager(X509TrustManager trustManager);
    long getTimeout();
    HostnameVerifier getHostnameVerifier();
    void setSocketFactory(SSLSocketFactory sockerFactory);
    void setTimeout(long timeout);
    SSLSocketFactory getSocketFactory();

    Object dispatch(int callId, Object... args);

}
