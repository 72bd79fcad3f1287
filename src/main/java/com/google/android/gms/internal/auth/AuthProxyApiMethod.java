/*
 * Base for AuthProxy API calls run through a GoogleApiClient. setResult, doExecute and
 * createFailedResult each route through dispatchResult, which reduces a selector modulo a value
 * mixed from RandomSource3.nextInt3(). The matching case hands a result to the base class, builds
 * a ProxyResult from a failure Status, or runs runWithService. Indices it does not match go to the
 * parent dispatcher.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import com.google.android.gms.auth.api.AuthProxy;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.loader.RandomSource3;

public abstract class AuthProxyApiMethod
extends BaseImplementation.ApiMethodImpl {
    public AuthProxyApiMethod(GoogleApiClient googleApiClient) {
        super(AuthProxy.API, googleApiClient);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        this.dispatchResult(232505, result);
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        this.dispatchResult(719890, client);
    }

    /**
     * Implemented by each concrete call; it receives the connected client's Context and that
     * client's service cast to ProxyService.
     */
    public abstract void runWithService(Context context, ProxyService service);

    @Override
    public final Result createFailedResult(Status status) {
        return (Result)this.dispatchResult(439412, status);
    }

    private Object dispatchResult(int selector, Object... args) {
        int index = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            default: {
                return super.dispatch(index, args);
            }
            case 8129: {
                super.setResult((Result)args[0]);
                return null;
            }
            case 9: {
                return new ProxyResult((Status)args[0]);
            }
            // Index 17 has no body and falls out of the switch into the code below, the only path
            // that reaches runWithService.
            case 17: 
        }
        ProxyClient proxyClient = (ProxyClient)args[0];
        this.runWithService(proxyClient.getContext(), (ProxyService)proxyClient.getService());
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchResult(selector, args);
    }
}
