/*
 * Capture-state listener that routes each state string and MRZ record under selector 11529 to a
 * switch. Its handled case unpacks both values, reads UiRegistry.VERSION_CODE and returns null.
 */
package app.biometric.ui;

import app.document3.MrzRecord;

import app.loader.RandomSource3;

import app.usecase.CaptureStateListener;

public final class PropertyListener implements CaptureStateListener {

    @Override
    public final void onStateChange(String str, MrzRecord mrzRecord) {
        handleProperty(11529, str, mrzRecord);
    }

    private Object handleProperty(int selector, Object... params) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2180: {
                String state = (String) params[0];
                MrzRecord result = (MrzRecord) params[1];
                // VERSION_CODE is assigned in UiRegistry's static block rather than at
                // declaration, so it is not a compile-time constant. Reading it runs UiRegistry's
                // initializer if that has not yet happened.
                int versionCode = UiRegistry.VERSION_CODE;
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handleProperty(selector, args);
    }
}
