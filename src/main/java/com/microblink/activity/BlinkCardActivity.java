/*
 * A card-scanning screen on BaseScanActivity whose back, create, settings, overlay and save
 * overrides each hand a fixed key to one private dispatcher instead of running their own bodies.
 * The dispatcher turns that key into a case number, runs the matching private helper and sends any
 * other case number up to the base invoke. The helpers go back, return the base overlay
 * controller, build a CredentialSetConverter from an intent, set up the window, and write the
 * settings and overlay bundles into a result intent.
 */
package com.microblink.activity;

import android.content.Intent;
import android.os.Bundle;

import com.microblink.fragment.overlay.blinkcard.BlinkCardOverlay;
import com.microblink.uisettings.CapturedComponent;
import com.microblink.uisettings.CredentialSetConverter;

import k.O_2;
import k.Q_2;

import app.loader.RandomSource3;

public final class BlinkCardActivity extends BaseScanActivity {

    @Override
    public Object invoke(int key, Object... args) {
        return dispatch21(key, args);
    }

    // The call key is reduced by a runtime value before it selects the operation.
    private Object dispatch21(int key, Object... args) {
        Object result = null;
        // Java's remainder keeps the sign of the key, so the positive keys used here give a case
        // number that is not negative; a divisor of zero would throw ArithmeticException.
        int caseKey = key % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseKey) {
            case 45:
                dispatch22(args);
                result = null;
                break;
            case 7255:
                result = dispatch23(args);
                break;
            case 40:
                result = dispatch24(args);
                break;
            case 46:
                dispatch25(args);
                result = null;
                break;
            case 39:
                dispatch26(args);
                result = null;
                break;
            default:
                // The base class gets the reduced case number, not the original key.
                result = super.invoke(caseKey, args);
                break;
        }
        return result;
    }

    private void dispatch22( Object... args) {
        super.onBackPressed();
    }

    private com.microblink.fragment.overlay.OverlayController dispatch23( Object... args) {
        return super.getOverlayController();
    }

    private CredentialSetConverter dispatch24( Object... args) {
        Intent intent = (Intent) args[0];
        return new CredentialSetConverter( intent);
    }

    private void dispatch25( Object... args) {
        Bundle bundle = ( Bundle) args[0];
        // The decor view's system UI flags are set first, so they are already applied when the
        // base onCreate runs.
        getWindow().getDecorView().setSystemUiVisibility(1280);
        super.onCreate(bundle);
    }

    private void dispatch26( Object... args) {
        // uiSettings must be a CredentialSetConverter and overlay a BlinkCardOverlay, or the casts
        // throw ClassCastException; both bundles are written into the same intent.
        Intent intent = (Intent) args[0];
        ((CredentialSetConverter) uiSettings).bundle.saveToIntent(intent);
        ((BlinkCardOverlay) overlay).bundle.saveToIntent(intent);
    }

    @Override
    public final void onBackPressed() {
        // No arguments are passed, which is safe only because the back helper never reads args.
        dispatch21( 37441);
    }

    @Override
    public final void onCreate(@Q_2 Bundle savedInstanceState) {
        dispatch21(102885, savedInstanceState);
    }

    @Override
    @O_2
    public final CapturedComponent createUISettings(@O_2 final Intent intent) {
        return (CapturedComponent) dispatch21(832101, intent);
    }

    @Override
    @O_2
    public final com.microblink.fragment.overlay.OverlayController getOverlayController() {
        return (com.microblink.fragment.overlay.OverlayController) dispatch21(886061);
    }

    @Override
    public final void saveResultToIntent(@O_2 final Intent intent) {
        dispatch21(65482, intent);
    }
}
