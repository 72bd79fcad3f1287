/*
 * A field-by-field scanning screen on BaseScanActivity whose back, overlay, save and settings
 * overrides each pass a fixed key to a private dispatcher. The dispatcher reduces the key to a
 * case number and calls one small helper. Settings are an Integrity built from the launching
 * intent, and saving writes that Integrity's bundle into the result intent; case numbers with no
 * match go to the base invoke.
 */
package com.microblink.activity;

import android.content.Intent;

import com.microblink.uisettings.CapturedComponent;
import com.microblink.uisettings.Integrity;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class FieldByFieldScanActivity extends BaseScanActivity{
    @Override
    public Object invoke(int key , Object... args) {
        return dispatch(key, args);
    }
    // The call key is reduced by a runtime value before it selects the operation.
    private Object dispatch( int key , Object... args) {
        Object result;
        // A positive key gives a case number that is not negative; a divisor of zero would throw
        // ArithmeticException.
        int caseKey = key % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseKey) {
            case 45:
                dispatch0(args);
                result = null;
                break;
            case 7255:
                result = dispatch1(args);
                break;
            case 40:
                result = dispatch2(args);
                break;
            case 39:
                dispatch3(args);
                result = null;
                break;
            default:
                result = super.invoke(caseKey, args);
                break;
        }
        return result;
    }

    private void dispatch0( Object... args) {
        super.onBackPressed();
    }

    private com.microblink.fragment.overlay.OverlayController dispatch1( Object... args) {
        return super.getOverlayController();
    }

    private Integrity dispatch2( Object... args) {
        Intent intent = (Intent)args[0];
        return new Integrity( intent);
    }

    private void dispatch3( Object... args) {
        // uiSettings must hold an Integrity; any other type makes this cast throw
        // ClassCastException before the intent is read.
        Integrity integrity = ( Integrity) uiSettings;
        Intent intent = ( Intent) args[0];
        integrity.bundle.saveToIntent( intent);
    }

    @Override
    public final void onBackPressed() {
        // No arguments are passed, which the back helper never reads.
        dispatch( 607730);
    }

    @Override
    @NonNull
    public final com.microblink.fragment.overlay.OverlayController getOverlayController() {
        return (com.microblink.fragment.overlay.OverlayController) dispatch(25953);
    }

    @Override
    public final void saveResultToIntent(@NonNull final Intent intent) {
        dispatch(458140, intent);
    }

    @Override
    @NonNull
    public final CapturedComponent createUISettings( @NonNull  final Intent intent) {
        return (CapturedComponent) dispatch(74832, intent);
    }
}
