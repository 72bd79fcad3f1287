package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.fentavik.analytics.event.FingerBox;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable finger capture tracking (the finger twin of FaceCaptureDataBuilder): the handler and its
 * engine callbacks fill it during a capture, snapshot gives the analytics events their data.
 */
public final class FingerCaptureDataBuilder {

    @Nullable
    public BioCaptureMode mode;

    /** Finger location name to its quality score. */
    @NonNull
    public Map<String, Integer> locationToQuality = new HashMap<>();

    @NonNull
    public Map<String, Object> livenessInfoMapping = new HashMap<>();

    public long captureDuration;

    public long crossmatchingThreshold;

    public int maxNumberOfCaptures;

    @NonNull
    public String attemptGroupUuid = "";

    public int attemptNumber;

    @NonNull
    public List<String> datFiles = new ArrayList<>();

    @NonNull
    public List<FingerBox> fingerTrackingBoxes = new ArrayList<>();

    public boolean deviceCalibrated;

    /** The values as they stand now, for an analytics event. */
    @NonNull
    public FingerCaptureData snapshot() {
        return new FingerCaptureData(mode, locationToQuality, livenessInfoMapping, captureDuration,
                crossmatchingThreshold, maxNumberOfCaptures, attemptGroupUuid, attemptNumber, datFiles,
                fingerTrackingBoxes, deviceCalibrated);
    }
}
