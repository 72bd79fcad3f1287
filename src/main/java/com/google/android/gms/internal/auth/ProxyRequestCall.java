/*
 * Remote call that sends a stored ProxyRequest to the connected ProxyService through
 * performRequest. The request and owner are fixed at construction, and accept pairs the owner with
 * the task's TaskCompletionSource in a ProxyCallback. That callback is handed to the service along
 * with the request.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class ProxyRequestCall
implements RemoteCall {
    public final ProxyOwner owner;
    public final ProxyRequest request;

    public ProxyRequestCall(ProxyOwner proxyOwner, ProxyRequest proxyRequest) {
        this.owner = proxyOwner;
        this.request = proxyRequest;
    }

    @Override
    public final void accept(Object client, Object source) {
        this.dispatchCall(208027, client, source);
    }

    private Object dispatchCall(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            // Only index 2349 leaves the switch and reaches the request below; every other index
            // returns null without contacting the service.
            case 2349: 
        }
        Object object = args[0];
        Object object2 = args[1];
        ProxyOwner proxyOwner = this.owner;
        ProxyRequest proxyRequest = this.request;
        ProxyClient proxyClient = (ProxyClient)object;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        // A new ProxyCallback is built on each accept call, so repeated executions each get a
        // callback tied to their own source.
        ProxyCallback proxyCallback = new ProxyCallback(proxyOwner, taskCompletionSource);
        ((ProxyService)proxyClient.getService()).performRequest(proxyCallback, proxyRequest);
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchCall(selector, args);
    }
}
