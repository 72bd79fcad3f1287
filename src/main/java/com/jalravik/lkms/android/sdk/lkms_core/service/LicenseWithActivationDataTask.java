/*
 * Runs one license request as a background task for a service. compute reads the service's Context
 * through a reflective getter call and checks that the Context, url and activation data are all
 * present. It then packs url and data into a Bundle under keys decoded at run time and passes the
 * Bundle and SSL settings to LicenseManager2 as a CREATE_LICENSE operation. Every throwable,
 * checked or not, leaves compute through rethrow with its own type. invokeOp maps an integer key
 * onto compute or onto the superclass's operations.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import lkms.errors.NetworkException2;

import app.license2.LicenseManager2;
import app.loader.MaskSource;
import app.loader.NetUtils;
import app.loader.PadSource;
import app.loader.ProtocolUtil;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SaltSource;
import app.loader.ShiftSource;
import app.loader.StringDecoder;
import app.loader.UnitCipher;
import app.loader.ValueCipher;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.network.SslConfig;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LicenseOperation2;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.CallbackAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LicenseWithActivationDataTask extends CallbackAsyncTask {

    public final LkmsTerminalService service;

    public final SslConfig sslConfig;

    public final String url;

    /**
     * Held by reference; a null value is rejected in compute, not in the constructor.
     */
    public final byte[] activationData;

    public LicenseWithActivationDataTask(LkmsTerminalService service,
                                  AsyncCallback callback,
                                  SslConfig sslConfig,
                                  String url,
                                  byte[] activationData) {

        super(callback);
        this.service = service;
        this.sslConfig = sslConfig;
        this.url = url;
        this.activationData = activationData;
    }

    @Override
    public final Object compute() throws NetworkException2 {
        try {
            // Resolves the service's context through a reflectively looked-up getter
            int classMask = MaskSource.nextInt();
            // The class and method names come from decoders fed keys that mix a fresh source value
            // with a constant. The form (C AND m) OR (NOT m AND NOT C) equals NOT(m XOR C).
            Class<?> serviceClass = Class.forName(ProtocolUtil.decodeString("",
                    (short) (~-21297 & classMask | ~classMask & ~0x5330)));
            int firstSeed = RandomSource2.nextInt();
            int secondSeed = RandomSource2.nextInt();
            Method getter = serviceClass.getMethod(NetUtils.decodeText("",
                    (short) ((firstSeed | 0xffffc1df) & (~firstSeed | ~-15905)),
                    (short) ((secondSeed | 0xffff92d8) & (~secondSeed | ~-27944))), new Class[0]);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(this.service, new Object[0]);
            }
            catch (InvocationTargetException ex) {
                // Unwraps the getter's own exception so the outer catch rethrows it rather than
                // the reflective wrapper.
                throw ex.getCause();
            }
            Context context = (Context) result;
            // A null Context fails before any network work, as do a null url and null activation
            // data below. Each message is decoded only when its check fails.
            if (context == null) {
                short firstKey = (short) (SaltSource.nextInt() ^ 0xffff81ab);
                int salt = SaltSource.nextInt();
                throw new IllegalArgumentException(UnitCipher.decodePair("",
                        firstKey, (short) (~-12330 & salt | ~salt & ~0x3029)));
            }
            if (url == null) {
                int seed = RandomSource2.nextInt();
                throw new IllegalArgumentException(StringDecoder.decodeOffset("",
                        (short) (~-6495 & seed | ~seed & ~0x195e)));
            }
            if (activationData == null) {
                throw new IllegalArgumentException(StringDecoder.decodeXored("",
                        (short) (RandomSource2.nextInt() ^ 0xffffbfcd)));
            }
            Bundle bundle = new Bundle();
            int pad = PadSource.nextInt();
            bundle.putString(StringDecoder.decodeKeyed("", (short) (~-8062 & pad | ~pad & ~0x1f7d)), url);
            short firstShift = (short) (ShiftSource.nextInt() ^ 0x76ee);
            int shift = ShiftSource.nextInt();
            bundle.putByteArray(ValueCipher.decodeCross("",
                    firstShift, (short) ((shift | 0x2f8d) & (~shift | ~12173))), activationData);
            // The Bundle, not the fields, carries url and data into LicenseManager2, and its
            // result is returned unchanged.
            return LicenseManager2.runLicenseOperation(context, sslConfig, bundle, LicenseOperation2.CREATE_LICENSE);
        }
        catch (Throwable thrown) {
            // Passes the throwable on unwrapped, so NetworkException2 and runtime errors reach the
            // caller with their own types.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invokeOp(int key, Object... args) throws NetworkException2 {
        return route(key,args);
    }

    /**
     * The key is reduced modulo a run-time divisor. Remainder 1 runs compute, and any other
     * remainder goes to the superclass with the reduced key, not the original. Java's % keeps the
     * key's sign, so a negative key never yields 1.
     */
    private Object route(int key, Object[] args) throws NetworkException2 {
        try {
            int op = key % (0xebdd660 ^ RandomSource3.nextInt3());
            switch (op) {
                case 1:
                    return compute();
                default:
                    return super.invokeOp(op, args);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves exactly as thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...) to end control
        // flow.
        throw (T) thrown;
    }
}
