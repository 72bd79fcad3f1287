/*
 * Wraps native calls that take a Context, a byte array or a license string. initialize passes its
 * byte array and the stored context to the native init routine through dispatch. It reports
 * success as a Boolean derived from the returned status. The context is fixed at construction and
 * used on every call.
 */
package com.jalravik.lkms.android.sdk.deviceenvironment;

import android.content.Context;

import app.loader.RandomSource3;

public class DeviceEnvironment {
    public DeviceEnvironment(Context context) {
        this.context = context;
    }

    private Object dispatch(int operation, Object ... args) {
        // The case is chosen by the remainder of the operation code against a value computed at
        // run time, so each public wrapper depends on that remainder to reach its case.
        switch (operation % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                byte[] data = (byte[])args[0];
                int result;
                try {
                    result = DeviceEnvironment.init(this.context, data);
                }
                catch (Exception exception) {
                    // a failed native call reports its error code instead
                    result = DeviceEnvironment.getLastError();
                    exception.printStackTrace();
                }
                // Only a status of zero reports true, whether it comes straight from init or from
                // getLastError after init threw; any other value gives false.
                return result == 0;
            }
            default: {
                return null;
            }
        }
    }

    public static native int getLastError();

    public static native void reset();

    public static native int init(Context context, byte[] data);

    public static native int validateLicense(String license);

    public boolean initialize(byte[] data) {
        return (Boolean)this.dispatch(327216, new Object[]{data});
    }

    public final Context context;

    /**
     * Exposes the same routing to outside callers; a code whose remainder matches no case returns
     * null.
     */
    public Object dispatch2(int operation, Object ... args) {
        return this.dispatch(operation, args);
    }
}
