/*
 * Keeps capture settings in public fields. The defaults are the front camera, overlay off, a
 * timeout of 120 and options from an empty DebugDataSettingsBuilder. Every getter and setter sends
 * its own fixed key to one dispatch method, and setters also pass the new value. Read branches
 * return a field, and write branches assign objArr[0] and return null. The copy constructor stores
 * whatever objects the source's four getters return.
 */
package capture2;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Overlay;

import debug.settings.DebugDataSettings;
import debug.settings.DebugDataSettingsBuilder;

import app.loader.RandomSource3;

import app.analytics.AnalyticsMode;

public abstract class DefaultCaptureSettings implements CaptureSettings {
    public Camera camera = Camera.FRONT;
    public Overlay overlay = Overlay.OFF;
    public long timeout = 120L;
    public DebugDataSettings options = new DebugDataSettingsBuilder().build();

    @Override
    public AnalyticsMode getLogLevel() {
        // The log level is not stored here. The 1253 branch asks the current options for it, so
        // replacing options changes the reported level.
        return (AnalyticsMode) dispatch(552844);
    }

    public DefaultCaptureSettings() {
    }

    public DefaultCaptureSettings(CaptureSettings captureSettings) {
        this.camera = captureSettings.getCamera();
        this.overlay = captureSettings.getOverlay();
        this.timeout = captureSettings.getTimeout();
        this.options = captureSettings.getOptions();
    }

    // Picks the branch from the remainder of the call key.
    private Object dispatch(int i, Object... objArr) {
        Object o = null;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 658:
                o = this.options;
                break;
            case 718:
                this.camera = (Camera) objArr[0];
                break;
            case 1253:
                o = this.options.getLogLevel();
                break;
            case 1465:
                // Replaces options outright.
                this.options = (DebugDataSettings) objArr[0];
                break;
            case 1471:
                o = this.overlay;
                break;
            case 1546:
                // The cast to Long means any other boxed type in objArr[0] throws
                // ClassCastException.
                this.timeout = (Long) objArr[0];
                break;
            case 3336:
                o = this.camera;
                break;
            case 4410:
                o = this.timeout;
                break;
            case 7296:
                this.overlay = (Overlay) objArr[0];
                break;
            case 7883:
                // This branch also assigns options as a whole rather than merging it into the
                // existing value.
                this.options = (DebugDataSettings) objArr[0];
                break;
            default:
                return null;
        }
        return o;
    }

    @Override
    public Camera getCamera() {
        return (Camera) dispatch(713860);
    }

    @Override
    public void setCamera(Camera camera) {
        dispatch(701893, camera);
    }

    @Override
    public Overlay getOverlay() {
        return (Overlay) dispatch(786787);
    }

    @Override
    public void setOverlay(Overlay overlay) {
        dispatch(652377, overlay);
    }

    @Override
    public long getTimeout() {
        // longValue needs dispatch to return a Long; a null result would throw
        // NullPointerException here.
        return ((Long) dispatch(378370)).longValue();
    }

    @Override
    public void setTimeout(long timeout) {
        dispatch(871003, Long.valueOf(timeout));
    }

    @Override
    public DebugDataSettings getOptions() {
        return (DebugDataSettings) dispatch(122195);
    }

    @Override
    public void setOptions(DebugDataSettings options) {
        dispatch(562405, options);
    }

    @Override
    public void updateOptions(DebugDataSettings options) {
        dispatch(120071, options);
    }

    @Override
    public Object uJ(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
