/*
 * A document-capture screen on BaseScanActivity whose public overrides each send a fixed key to
 * one switch, which reduces the key to a case number and handles that case inline. The cases go
 * back, return the base overlay controller, build DocumentCaptureUISettings from an intent, and
 * save that object's bundle into a result intent; other case numbers go to the base invoke.
 */
package com.microblink.activity;

import android.content.Intent;

import com.microblink.uisettings.CapturedComponent;
import com.microblink.uisettings.DocumentCaptureUISettings;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class DocumentCaptureActivity extends BaseScanActivity {
    @Override
    public Object invoke(int key, Object... object) {
        return dispatch(key, object);
    }
    // The call key is reduced by a runtime value before it selects the operation.
    private Object dispatch( int key, Object... object) {
        Object result;
        int n = key % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (n) {
            case 39:
                // Works only while uiSettings holds a DocumentCaptureUISettings; any other type
                // makes the cast throw ClassCastException.
                Intent intent = (Intent)object[0];
                ((DocumentCaptureUISettings)this.uiSettings).getBundle().saveToIntent(intent);
                result = null;
                break;
            case 40:
                Intent intent2 = (Intent)object[0];
                result = new DocumentCaptureUISettings(intent2);
                break;
            case 45:
                super.onBackPressed();
                result = null;
                break;
            case 7255:
                result = super.getOverlayController();
                break;
            default:
                // Case numbers with no match are forwarded in reduced form, not as the original
                // key.
                result = super.invoke(n, object);
        }
        return result;
    }
    @Override
    public final void onBackPressed() {
        this.dispatch(317911);
    }
    @NonNull
    @Override
    public final com.microblink.fragment.overlay.OverlayController getOverlayController() {
        return (com.microblink.fragment.overlay.OverlayController) this.dispatch(530799);
    }
    @Override
    public final void saveResultToIntent(@NonNull final Intent intent) {
        this.dispatch(766657, intent);
    }
    @Override
    @NonNull
    public final CapturedComponent createUISettings(@NonNull final Intent intent) {
        return (CapturedComponent)this.dispatch(719913, intent);
    }
}
