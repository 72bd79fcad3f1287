/*
 * Stores the TLS socket factory, trust manager, hostname verifier and timeout behind the SslConfig
 * interface. Every getter and setter passes a fixed call number to dispatchField, which reduces it
 * modulo a value built from DispatchSeed and then reads or writes the field whose case matches.
 * dispatch exposes the same routine to outside callers. The three TLS objects start as null and
 * the timeout starts at 60, with no unit stated here.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import java.io.Serializable;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import runtime.DispatchSeed;

public class DefaultSslConfig implements SslConfig, Serializable {

    public  SSLSocketFactory socketFactory = null;
    public  X509TrustManager trustManager = null;
    public HostnameVerifier hostnameVerifier = null;
    public long timeout = 60;



    @Override
    public SSLSocketFactory getSocketFactory() {
        return ( SSLSocketFactory ) dispatchField(483096);
    }
   
    @Override
    public X509TrustManager getTrustManager() {
        return ( X509TrustManager ) dispatchField(581562);
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
         return ( HostnameVerifier) dispatchField(41946);
    }

    @Override
    public long getTimeout() {
        // The cast unboxes the Long that dispatchField returns, so a null result from a number
        // that matches no case would throw NullPointerException here.
        return (long) dispatchField(537126);
    }

    @Override
    public void setSocketFactory(SSLSocketFactory socketFactory) {
         dispatchField(622912, socketFactory);
    }

 
    @Override
    public void setTrustManager(X509TrustManager trustManager) {
        dispatchField( 723966, trustManager);
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        dispatchField( 227225, hostnameVerifier);
    }

    @Override
    public void setTimeout(long timeout) {
        // The timeout is boxed explicitly so the matching case can cast args[0] back to Long.
        dispatchField(230555,(Long)timeout);
    }

    /**
     * Dispatcher.
     */
    private Object dispatchField(int __no, Object... args) {
        switch (__no % (0xebdd660 ^ DispatchSeed.value())) {
            case 6297:
                return socketFactory;
            case 4550:
                return hostnameVerifier;
            case 2849:
                hostnameVerifier = ((HostnameVerifier) args[0]);
                break;
            case 4233:
                return timeout;
            case 6179:
                timeout = ((Long) args[0]);
                break;
            case 1924:
                return trustManager;
            case 4093:
                trustManager = ((X509TrustManager) args[0]);
                break;
            case 5878:
                socketFactory = ((SSLSocketFactory) args[0]);
                break;
        }
        // Setter cases and unmatched numbers return null.
        return null;
    }

    @Override
    public Object dispatch(int __no, Object... args)
    {
        return dispatchField(__no, args);
    }

}
