/*
 * Maps CaptureError ordinals to case numbers for switch statements: timeout is 1, technical issue
 * is 2 and aborted is 3.
 */
package app.capture8;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

/**
 * Ordinal table used by switches over [CaptureError].
 */
public final class CaptureErrorMap {
    public static final int[] $SwitchMap$com$morpho$mph_bio_sdk$android$sdk$msc$data$CaptureError;

    static {
        // The table is sized to every CaptureError constant, so any other constant maps to 0,
        // which no case matches.
        int[] map = new int[CaptureError.values().length];
        map[CaptureError.CAPTURE_TIMEOUT.ordinal()] = 1;
        map[CaptureError.TECHNICAL_ISSUE.ordinal()] = 2;
        map[CaptureError.ABORTED.ordinal()] = 3;
        $SwitchMap$com$morpho$mph_bio_sdk$android$sdk$msc$data$CaptureError = map;
    }
}
