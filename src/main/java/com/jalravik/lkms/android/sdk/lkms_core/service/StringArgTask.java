/*
 * Runs LicenseManager2.checkLicense as a callback-driven async task, with the two strings stored
 * at construction and a Context obtained by reflectively invoking a no-argument method on the held
 * LkmsTerminalService. handleCall reduces its id modulo 0xebdd660 XOR a RandomSource3 value. At
 * remainder 1 it resolves the class via ClassNameDecoder.decodeImported and the method via
 * StringDecoder.decodeDoubled, invokes the method and returns the checkLicense result. Other
 * remainders go to the base dispatch, and any throwable is rethrown unchanged.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.CallbackAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lkms.errors.NetworkException2;
import app.license2.LicenseManager2;
import app.loader.ClassNameDecoder;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;

public final class StringArgTask extends CallbackAsyncTask {

    public final LkmsTerminalService service;
    /**
     * Filled from customer and product respectively and passed to checkLicense after the Context
     * in that order; both are final, so every run of case 1 uses the same pair.
     */
    public final String argOne;
    public final String argTwo;

    /**
     * Creates the task.
     *
     * @param service  the service whose context is used
     * @param callback the callback handed to the base task
     * @param customer the first argument passed on
     * @param product  the second argument passed on
     */
    public StringArgTask(LkmsTerminalService service, AsyncCallback callback, String customer, String product) {
        super(callback);
        this.service = service;
        argOne = customer;
        argTwo = product;
    }

    private Object handleCall(int id, Object... args) throws NetworkException2 {
        try {
            int index = id % (0xebdd660 ^ RandomSource3.nextInt());
            switch (index) {
                case 1:
                    {
                        LkmsTerminalService owner = service;
                        // key is the next SlotTable value XOR 0xffffb18e; the second key, by the
                        // (a | b) & (~a | ~b) identity, is classSeed XOR 0xffffcff0, both cut to
                        // shorts.
                        short key = (short) (SlotTable.nextInt() ^ 0xffffb18e);
                        int classSeed = SlotTable.nextInt();
                        Class<?> serviceClass = Class.forName(ClassNameDecoder.decodeImported("", key,
                                (short) ((classSeed | 0xffffcff0) & (~classSeed | ~-12304))));
                        Class<?>[] parameterTypes = new Class<?>[0];
                        Object[] arguments = new Object[0];
                        // The method-name key is methodSeed XOR 0xffff8e8a, cut to a short, by the
                        // same identity.
                        int methodSeed = RandomSource2.nextInt();
                        // Looks up the context getter of the service reflectively
                        Method method = serviceClass.getMethod(StringDecoder.decodeDoubled("",
                                (short) ((methodSeed | 0xffff8e8a) & (~methodSeed | ~-29046))), parameterTypes);
                        Object context;
                        try {
                            method.setAccessible(true);
                            context = method.invoke(owner, arguments);
                        } catch (InvocationTargetException e) {
                            // rethrow the original exception
                            throw e.getCause();
                        }
                        // A null result passes the cast and reaches checkLicense, while a result
                        // that is not a Context fails with ClassCastException.
                        return LicenseManager2.checkLicense((Context) context, argOne, argTwo);
                    }
                default:
                    return super.dispatch(index, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object compute() throws NetworkException2 {
        // Whether this fixed id reaches case 1 depends on the divisor built from RandomSource3.
        return handleCall(392659);
    }

    @Override
    public Object dispatch(int id, Object... args) throws NetworkException2 {
        return handleCall(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
