/*
 * Remote call that asks the connected ProxyService for a result. It pairs the stored owner with
 * the task's completion source in a ProxyResultCallback and passes that to requestResult.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.loader.RandomSource3;

public final class ProxyCallAdapter
implements RemoteCall {
    public final ProxyOwner owner;

    public ProxyCallAdapter(ProxyOwner proxyOwner) {
        this.owner = proxyOwner;
    }

    @Override
    public final void accept(Object client, Object source) {
        this.dispatchCall(628732, client, source);
    }

    private Object dispatchCall(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            // Only index 2349 falls out of the switch to the call below; any other index returns
            // null and does nothing.
            case 2349: 
        }
        Object object = args[0];
        Object object2 = args[1];
        ProxyOwner proxyOwner = this.owner;
        // The client is cast to ProxyClient and the second argument to TaskCompletionSource; other
        // types throw ClassCastException.
        ProxyClient proxyClient = (ProxyClient)object;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)object2;
        ProxyResultCallback proxyResultCallback = new ProxyResultCallback(proxyOwner, taskCompletionSource);
        ((ProxyService)proxyClient.getService()).requestResult(proxyResultCallback);
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchCall(selector, args);
    }
}
