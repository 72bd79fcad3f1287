/*
 * Declares the capture options that a session reads and writes: camera, overlay, timeout and debug
 * options. It also redeclares the keyed uJ entry point that BaseSettings already requires.
 */
package capture2;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;

import debug.settings.DebugDataSettings;

import settings.BaseSettings;

public interface CaptureSettings extends BaseSettings {
    Camera getCamera();

    Overlay getOverlay();

    DebugDataSettings getOptions();

    long getTimeout();

    void setCamera(Camera camera);

    void setOverlay(Overlay overlay);

    void setOptions(DebugDataSettings options);

    void setTimeout(long timeout);

    void updateOptions(DebugDataSettings options);

    @Override
    Object uJ(int i, Object... objArr);
}
