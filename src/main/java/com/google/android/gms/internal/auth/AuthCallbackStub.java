/*
 * Receives binder transactions for the auth callbacks interface and turns them into
 * onProxyResponse or onError calls. Each public method passes a selector to dispatchCallback,
 * which reduces it modulo a value mixed from RandomSource3.nextInt3() and runs the matching case.
 * Indices it does not match go up to BinderStub's dispatcher.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import app.loader.RandomSource3;

public abstract class AuthCallbackStub
extends BinderStub
implements AuthCallbacks {
    public AuthCallbackStub() {
        // Registered through BinderStub's constructor, so incoming transactions must carry this
        // descriptor for enforceInterface to pass.
        super("com.google.android.gms.auth.api.internal.IAuthCallbacks");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return (Boolean)this.dispatchCallback(177632, code, data, reply, flags);
    }

    private Object dispatchCallback(int selector, Object... args) {
        int index = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (index) {
            default: {
                return super.dispatch(index, args);
            }
            case 1: {
                int code = (Integer)args[0];
                Parcel parcel = (Parcel)args[1];
                Parcel reply = (Parcel)args[2];
                ((Integer)args[3]).intValue();
                // Transaction code 1 carries a ProxyResponse and code 2 an error string; any other
                // code returns false, meaning the transaction was not handled.
                switch (code) {
                    default: {
                        return false;
                    }
                    case 1: {
                        ProxyResponse proxyResponse = (ProxyResponse)ParcelUtil.readParcelable(parcel, ProxyResponse.CREATOR);
                        ParcelUtil.finishReading(parcel);
                        this.onProxyResponse(proxyResponse);
                        // Written only after the callback returns, so an exception from the
                        // callback propagates before any success status is written.
                        reply.writeNoException();
                        return true;
                    }
                    case 2: {
                        String string = parcel.readString();
                        ParcelUtil.finishReading(parcel);
                        this.onError(string);
                        reply.writeNoException();
                        return true;
                    }
                }
            }

        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchCallback(selector, args);
    }
}
