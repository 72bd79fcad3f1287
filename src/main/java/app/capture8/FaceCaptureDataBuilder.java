/*
 * Collects face capture metrics in mutable public fields and assembles them into a FaceCaptureData
 * on build. Fields that are never set keep their defaults: zeros, an empty group id, an empty file
 * list, and options with no liveness. build reads the fields at call time, so the same builder can
 * be changed and built again.
 */
package app.capture8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import capture.CaptureSettings;
import capture2.LegacyFaceCaptureOptions;
import java.util.List;
import liveness.LivenessMode;

public final class FaceCaptureDataBuilder {

    @Nullable
    public MfacsConfig mfacs;

    public long captureDuration;

    public int imageCount;

    public int phoneMovements;

    public float ambientLighting;

    public int noFaceMovements;

    public int attemptNumber;

    public float ovalWidth;

    public float ovalHeight;

    @NonNull
    public CaptureSettings captureOptions = new LegacyFaceCaptureOptions(new LegacyFaceCaptureOptions(LivenessMode.NO_LIVENESS));

    @NonNull
    public String attemptGroupUuid = "";

    @NonNull
    public List<String> datFiles = kotlin.collections.CollectionsKt.emptyList();

    @NonNull
    public final FaceCaptureData build() {
        // Copying the field into a local makes the null check and the later use see the same
        // value.
        MfacsConfig mfacs = this.mfacs;
        if (mfacs == null) {
            // Without a configured value, fall back to one built from an empty 172-byte buffer
            return new FaceCaptureData(
                captureOptions,
                AnalyticsReader.parser.parse(new byte[172]),
                captureDuration,
                imageCount,
                phoneMovements,
                ambientLighting,
                noFaceMovements,
                attemptGroupUuid,
                attemptNumber,
                datFiles,
                ovalWidth,
                ovalHeight
            );
        } else {
            // This branch passes the configured value as is. Both branches pass the same twelve
            // arguments in the same order, so an edit to one must be repeated in the other.
            return new FaceCaptureData(
                captureOptions,
                mfacs,
                captureDuration,
                imageCount,
                phoneMovements,
                ambientLighting,
                noFaceMovements,
                attemptGroupUuid,
                attemptNumber,
                datFiles,
                ovalWidth,
                ovalHeight
            );
        }
    }
}
