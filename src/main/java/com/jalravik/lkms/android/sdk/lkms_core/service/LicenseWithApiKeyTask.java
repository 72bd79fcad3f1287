/*
 * Runs license creation with an API key and profile id as a background task. compute reads the
 * service's Context by calling a getter looked up through reflection. It hands that Context, the
 * SSL settings, url, apiKey and profileId straight to LicenseManager2.createLicense and returns
 * its result. The null checks on url, apiKey and profileId happen in LkmsTerminalService before
 * the task is built, not here. invokeOp sends key remainder 1 to compute and the rest to the
 * superclass.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import lkms.errors.NetworkException2;

import app.license2.LicenseManager2;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.StringDecoder;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.network.SslConfig;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.CallbackAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LicenseWithApiKeyTask extends CallbackAsyncTask {

    public final LkmsTerminalService service;

    public final String apiKey;

    public final String profileId;

    public final String url;

    public final SslConfig sslConfig;

    public LicenseWithApiKeyTask(LkmsTerminalService service,
                          AsyncCallback callback,
                          SslConfig sslConfig,
                          String url,
                          String apiKey,
                          String profileId) {
        super(callback);
        this.service = service;
        this.sslConfig = sslConfig;
        this.url = url;
        this.apiKey = apiKey;
        this.profileId = profileId;
    }

    @Override
    public final Object compute() throws NetworkException2 {
        try {
            // Resolves the service's context through a reflectively looked-up getter
            Class<?> serviceClass = Class.forName(StringDecoder.decodeShifted("",
                    (short) (RandomSource3.nextInt3() ^ 0xffffef3c)));
            int seed = RandomSource2.nextInt();
            // The method-name key (seed OR NOT K) AND (NOT seed OR K) equals NOT(seed XOR K),
            // where K is the constant paired with 0xffffb2da.
            Method getter = serviceClass.getMethod(StringDecoder.decodeIndexed("",
                    (short) ((seed | 0xffffb2da) & (~seed | ~-19750))), new Class[0]);
            Object result;
            try {
                getter.setAccessible(true);
                result = getter.invoke(this.service, new Object[0]);
            }
            catch (InvocationTargetException ex) {
                // Rethrows the getter's own exception, not the reflection wrapper.
                throw ex.getCause();
            }
            // The cast accepts null, so a null Context is passed on to createLicense as it is.
            return LicenseManager2.createLicense((Context) result, sslConfig, url, apiKey, profileId);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invokeOp(int key, Object... args) throws NetworkException2 {
        return route(key,args);
    }

    private Object route(int key, Object[] args) throws NetworkException2 {
        try {
            // Remainder 1 runs compute; any other remainder, including negatives from a negative
            // key, goes to the superclass.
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
        // The erased cast lets the throwable propagate with its own type and without wrapping.
        throw (T) thrown;
    }
}
