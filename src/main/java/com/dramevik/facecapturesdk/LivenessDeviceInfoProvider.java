/*
 * Supplies a LivenessDeviceInfo built from the device's manufacturer and model. Both getResult and
 * dispatch route through dispatchDeviceInfo, and a remainder matching no case returns null.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class LivenessDeviceInfoProvider implements ResultProvider<LivenessDeviceInfo> {
    @NonNull
    @Override
    public final LivenessDeviceInfo getResult() {
        return (LivenessDeviceInfo) dispatchDeviceInfo(216779);
    }

    private Object dispatchDeviceInfo(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1752: {
                String os      = android.os.Build.VERSION.RELEASE;
                // Joins manufacturer and model with one space. Manufacturer M and model N give "M
                // N".
                String device  = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
                return new LivenessDeviceInfo(device);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int flags, Object... extras) {
        return dispatchDeviceInfo(flags, extras);
    }
}
