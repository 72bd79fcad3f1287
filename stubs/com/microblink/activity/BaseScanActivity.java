// Stand-in for the document scanning SDK's scan activity (not served by any registry): only the
// members its subclasses call. The scanning itself is the native engine's and the camera's, which
// are not here: the activity takes its settings from its starting intent and shows no camera.
package com.microblink.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.microblink.fragment.overlay.OverlayController;
import com.microblink.uisettings.CapturedComponent;

/**
 * A scan screen (DocumentCaptureActivity, FieldByFieldScanActivity, BlinkCardActivity): its settings
 * come from the starting intent (createUISettings), its overlay runs the scan, and the subclass
 * writes the scan's result into the result intent (saveResultToIntent).
 */
public abstract class BaseScanActivity extends FragmentActivity {
    protected CapturedComponent uiSettings;
    protected OverlayController overlay;

    @NonNull
    public abstract CapturedComponent createUISettings(@NonNull Intent intent);

    public abstract void saveResultToIntent(@NonNull Intent intent);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiSettings = createUISettings(getIntent());
    }

    @Nullable
    public OverlayController getOverlayController() {
        return overlay;
    }

    /** The subclasses' dispatch hands on the keys it has no case for: none of them is the base's. */
    public Object invoke(int key, Object... args) {
        return null;
    }
}
