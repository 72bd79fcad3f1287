/*
 * Runs a license fetch as a callback-driven async task, using an Android Context obtained by
 * reflectively invoking a no-argument method on the held LkmsTerminalService. compute() hands a
 * fixed id to handleCall, which reduces it modulo 0xebdd660 XOR the next RandomSource3 value. A
 * remainder of 1 resolves the class and method by names from StringDecoder, invokes the method and
 * passes its result to LicenseManager2.fetchLicense. Other remainders go to the base class
 * dispatch, and any throwable is rethrown unchanged through sneakyThrow.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.CallbackAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lkms.errors.NetworkException2;
import app.license2.LicenseManager2;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.StringDecoder;

public final class ContextFetcher extends CallbackAsyncTask {

    public final LkmsTerminalService service;

    /**
     * Creates the task.
     *
     * @param service  the service whose context is used
     * @param callback the callback handed to the base task
     */
    public ContextFetcher(LkmsTerminalService service, AsyncCallback callback) {
        super(callback);
        this.service = service;
    }

    private Object handleCall(int id, Object... args) throws NetworkException2 {
        try {
            // A divisor of zero would raise ArithmeticException here, which the outer catch
            // rethrows like any other failure.
            int index = id % (0xebdd660 ^ RandomSource3.nextInt());
            switch (index) {
                case 1:
                    {
                        LkmsTerminalService owner = service;
                        int classSeed = RandomSource2.nextInt();
                        // The key has the form (a | b) & (~a | ~b), which equals a ^ b, so it is
                        // classSeed XOR 0xffffffbb cut to a short.
                        Class<?> serviceClass = Class.forName(StringDecoder.decodeShifted("",
                                (short) ((classSeed | 0xffffffbb) & (~classSeed | ~-69))));
                        Class<?>[] parameterTypes = new Class<?>[0];
                        Object[] arguments = new Object[0];
                        int methodSeed = RandomSource.nextInt();
                        // Looks up the context getter of the service reflectively
                        Method method = serviceClass.getMethod(StringDecoder.decodeIndexed("",
                                (short) ((methodSeed | 0x2831) & (~methodSeed | ~10289))), parameterTypes);
                        Object context;
                        try {
                            method.setAccessible(true);
                            context = method.invoke(owner, arguments);
                        } catch (InvocationTargetException e) {
                            // rethrow the original exception
                            throw e.getCause();
                        }
                        // A result that is not a Context fails the cast with ClassCastException;
                        // the value fetchLicense returns becomes the task result.
                        return LicenseManager2.fetchLicense((Context) context);
                    }
                default:
                    // super.dispatch runs the base implementation, not the override below, so this
                    // delegation cannot loop back into handleCall.
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object compute() throws NetworkException2 {
        return handleCall(252424);
    }

    @Override
    public Object dispatch(int id, Object... args) throws NetworkException2 {
        return handleCall(id, args);
    }

    /**
     * The unchecked cast to T is erased at runtime, so any throwable, checked or not, escapes a
     * method that declares only NetworkException2; the RuntimeException return type only lets
     * callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
