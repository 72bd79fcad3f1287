/*
 * Callback stub whose handler cases reject both callbacks with UnsupportedOperationException. Each
 * method goes through dispatchUnsupported, and indices it does not match go to AuthCallbackStub's
 * dispatcher.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import app.loader.RandomSource3;

public class ProxyCallbackStub
extends AuthCallbackStub {
    @Override
    public void onProxyResponse(ProxyResponse proxyResponse) {
        this.dispatchUnsupported(439288, proxyResponse);
    }

    @Override
    public void onError(String string) {
        this.dispatchUnsupported(486056, string);
    }

    private Object dispatchUnsupported(int selector, Object... args) {
        int index = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            default: {
                return super.dispatch(index, args);
            }
            // These cases throw after casting the argument, so a subclass that must accept
            // responses or errors has to override onProxyResponse or onError. A wrong argument
            // type raises ClassCastException first.
            case 9234: {
                ProxyResponse proxyResponse = (ProxyResponse)args[0];
                throw new UnsupportedOperationException();
            }
            case 9257: {
                String string = (String)args[0];
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchUnsupported(selector, args);
    }
}
