/*
 * Base binder for the auth interfaces: it registers itself under a descriptor, answers asBinder
 * with itself and forwards incoming transactions to handleTransaction, which subclasses override.
 * Every method goes through dispatchTransaction, which reduces a selector modulo a value mixed
 * from RandomSource3.nextInt3(). Unknown indices return null, and subclasses send their own
 * unmatched indices here.
 */
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.loader.RandomSource3;

public class BinderStub
extends Binder
implements IInterface {
    public BinderStub(String descriptor) {
        // Makes queryLocalInterface return this object for the descriptor, so callers in the same
        // process can skip parceling.
        this.attachInterface((IInterface)this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder)this.dispatchTransaction(554069, new Object[0]);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        return (Boolean)this.dispatchTransaction(56095, code, data, reply, flags);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return (Boolean)this.dispatchTransaction(261775, code, data, reply, flags);
    }

    private Object dispatchTransaction(int selector, Object... args) {
        // Any throwable, checked ones included, is rethrown unchanged instead of being wrapped.
        try {
            switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
                default: {
                    return null;
                }
                case 1: {
                    // Not handled here; subclasses override handleTransaction.
                    ((Integer)args[0]).intValue();
                    Parcel data = (Parcel)args[1];
                    Parcel reply = (Parcel)args[2];
                    ((Integer)args[3]).intValue();
                    throw null;
                }
                case 3: {
                    int code = (Integer)args[0];
                    Parcel data = (Parcel)args[1];
                    Parcel reply = (Parcel)args[2];
                    int flags = (Integer)args[3];
                    boolean handled;
                    // Codes beyond the user call range are offered to Binder first.
                    if (code > 16777215) {
                        // If Binder's own handling returns false, the transaction still goes to
                        // handleTransaction.
                        handled = super.onTransact(code, data, reply, flags) ? true : this.handleTransaction(code, data, reply, flags);
                    } else {
                        // Checks the interface token written by the caller against the descriptor;
                        // a mismatch throws SecurityException before any subclass code runs.
                        data.enforceInterface(this.getInterfaceDescriptor());
                        handled = this.handleTransaction(code, data, reply, flags);
                    }
                    return handled;
                }
                case 2478: {
                    // Serves asBinder, because the stub is itself the binder.
                    return this;
                }

            }
        }
        catch (Throwable throwable) {
            throw BinderStub.rethrow(throwable);
        }
    }

    public Object dispatch(int selector, Object... args) {
        return this.dispatchTransaction(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw without a throws clause for
        // checked types.
        throw (T) thrown;
    }
}
