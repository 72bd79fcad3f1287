/*
 * Binder interface delivering either a ProxyResponse or an error message, plus a selector-based
 * dispatch hook.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

public interface AuthCallbacks
extends IInterface {
    public void onProxyResponse(ProxyResponse response);

    public void onError(String message);

    public Object dispatch(int selector, Object... args);
}
