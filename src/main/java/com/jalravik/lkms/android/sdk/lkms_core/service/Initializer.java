/*
 * Calls LicenseManager2.verifyDevice as a callback-driven async task, with a Context obtained by
 * reflectively invoking a no-argument method on the held LkmsTerminalService. handleCall is
 * entered from compute() with a fixed id or from dispatch, and reduces the id modulo 0xebdd660 XOR
 * a RandomSource3 value. At remainder 1 it resolves the class through FileFormat.decodeCarrier,
 * builds the method name in an inline character loop, invokes it and yields null. Other remainders
 * go to the base dispatch, and any throwable is rethrown unchanged.
 */
package com.jalravik.lkms.android.sdk.lkms_core.service;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.CallbackAsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import lkms.errors.NetworkException2;
import app.license2.LicenseManager2;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.FileFormat;
import app.loader.RandomSource3;
import app.loader.SlotTable;

public final class Initializer extends CallbackAsyncTask {

    public final LkmsTerminalService service;

    /**
     * Creates the task.
     *
     * @param service  the service whose context is used
     * @param callback the callback handed to the base task
     */
    public Initializer(LkmsTerminalService service, AsyncCallback callback) {
        super(callback);
        this.service = service;
    }

    private Object handleCall(int id, Object... args) throws NetworkException2 {
        try {
            int index = id % (0xebdd660 ^ RandomSource3.nextInt());
            switch (index) {
                case 1:
                    {
                        LkmsTerminalService owner = service;
                        int classSeed = RandomSource3.nextInt();
                        Class<?> serviceClass = Class.forName(FileFormat.decodeCarrier("",
                                (short) ((classSeed | 0xffff9a0b) & (~classSeed | ~-26101)), (short) (RandomSource3.nextInt() ^ 0xffffdfd6)));
                        Class<?>[] parameterTypes = new Class<?>[0];
                        Object[] arguments = new Object[0];
                        int shiftSeed = SlotTable.nextInt();
                        // Both keys use (a | b) & (~a | ~b), which is a ^ b: shift is shiftSeed
                        // XOR 0xffffb99b and offset is offsetSeed XOR 0xffffb019, each cut to a
                        // short.
                        short shift = (short) ((shiftSeed | 0xffffb99b) & (~shiftSeed | ~-18021));
                        int offsetSeed = SlotTable.nextInt();
                        short offset = (short) ((offsetSeed | 0xffffb019) & (~offsetSeed | ~-20455));
                        // Decodes the name of the context getter of the service
                        int[] codePoints = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.next();
                            CharCodec codec = CharCodec.of(current);
                            // Each character is mapped through its CharCodec and lowered by shift
                            // + length + offset, since (shift & length) + (shift | length) equals
                            // shift + length; with shift 5 at length 3 that is 1 + 7 = 8, plus
                            // offset.
                            codePoints[length] = codec.encode(codec.decode(current) - ((shift & length) + (shift | length)) - offset);
                            int increment = 1;
                            // This carry loop adds 1 to length without the + operator: starting
                            // from 3, length passes through 2 and 0 before the loop ends at 4.
                            while (increment != 0) {
                                int sum = length ^ increment;
                                increment = (length & increment) << 1;
                                length = sum;
                            }
                        }
                        Method method = serviceClass.getMethod(new String(codePoints, 0, length), parameterTypes);
                        Object context;
                        try {
                            method.setAccessible(true);
                            context = method.invoke(owner, arguments);
                        } catch (InvocationTargetException e) {
                            // rethrow the original exception
                            throw e.getCause();
                        }
                        // Any return value of verifyDevice is dropped; the task yields null, and
                        // anything verifyDevice throws leaves through the outer catch.
                        LicenseManager2.verifyDevice((Context) context);
                        return null;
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
        return handleCall(149585);
    }

    @Override
    public Object dispatch(int id, Object... args) throws NetworkException2 {
        return handleCall(id, args);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
