/*
 * Turns face-capture outcomes and identification results into analytics event objects.
 * ResultMapper.map chooses a failure or a success event from a Result and copies the fields of a
 * FaceCaptureData into it. createEvent wraps an Identification in a DeviceEvent tagged
 * CaptureType.IDENTIFICATION. A shared ResultMapper is exposed as mapper, and dispatch and route
 * reach map and createEvent by numeric id.
 */
package app.capture8;

import com.dramevik.fentavik.analytics.Result;
import com.dramevik.fentavik.analytics.event.FaceCaptureFailure;
import com.dramevik.fentavik.analytics.event.FaceCaptureSuccess;
import com.dramevik.fentavik.analytics.event.Identification;
import com.dramevik.fentavik.analytics.event.OvalSize;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import java.util.List;

import app.loader.RandomSource3;
import tracking.IdentificationCandidate;
import jvm.StaticFunctionMarker;
import liveness.LivenessMode;
import androidx.annotation.NonNull;

public final class AnalyticsEvents {
    public static final class ResultMapper {
        @StaticFunctionMarker
        public final Object map(final Result result, final CaptureError error, final FaceCaptureData mfacs, final boolean serverLivenessActive) {
            // A null result makes this switch throw a NullPointerException. Because it is a switch
            // expression with no default, it only compiles when these arms cover every Result
            // constant.
            return switch (result) {
                // The failure event carries the capture error and a fixed Result.FAILURE. Unlike
                // the success branch, it has no image count and no oval size. Quality is passed as
                // the enum constant's name.
                case FAILURE -> new FaceCaptureFailure(
                    CaptureModeNames.INSTANCE.nameOf(mfacs.captureOptions),
                    mfacs.mfacs,
                    error,
                    Result.FAILURE,
                    mfacs.captureDuration,
                    mfacs.phoneMovements,
                    mfacs.noFaceMovements,
                    mfacs.ambientLighting,
                    mfacs.attemptGroupUuid,
                    mfacs.attemptNumber,
                    mfacs.captureOptions.getQuality().name(),
                    mfacs.datFiles,
                    serverLivenessActive
                );

                // SUCCESS and SERVER_ANALYSIS share one branch, and the event's result is
                // recomputed from serverLivenessActive rather than copied. SUCCESS with the flag
                // set is reported as SERVER_ANALYSIS, and SERVER_ANALYSIS without it as SUCCESS.
                // The error argument is ignored here.
                case SUCCESS, SERVER_ANALYSIS -> {
                    // Oval dimensions are reported only for the PASSIVE_VIDEO layout; any other
                    // layout passes null as the oval size.
                    final OvalSize ovalSize = mfacs.captureOptions.getLayout() == LivenessMode.PASSIVE_VIDEO
                        ? new OvalSize(mfacs.ovalWidth, mfacs.ovalHeight)
                        : null;

                    yield new FaceCaptureSuccess(
                        CaptureModeNames.INSTANCE.nameOf(mfacs.captureOptions),
                        serverLivenessActive ? Result.SERVER_ANALYSIS : Result.SUCCESS,
                        mfacs.mfacs,
                        mfacs.captureDuration,
                        mfacs.imageCount,
                        mfacs.phoneMovements,
                        mfacs.noFaceMovements,
                        mfacs.ambientLighting,
                        mfacs.attemptGroupUuid,
                        mfacs.attemptNumber,
                        mfacs.captureOptions.getQuality().name(),
                        mfacs.datFiles,
                        serverLivenessActive,
                        ovalSize
                    );
                }
            };

        }

        /** Routes a numeric call id to the matching member. */
        public Object dispatch(final int id, final Object... args) {
            // The id is reduced modulo a divisor formed by XORing a constant with
            // RandomSource3.value(). Only remainder 1 reaches map, with args in map's parameter
            // order; unboxing args[3] throws if it is null. Every other remainder returns null.
            switch (id % (0xebdd660 ^ RandomSource3.value())) {
                case 1:
                    return map((Result) args[0], (CaptureError) args[1], (FaceCaptureData) args[2], (Boolean) args[3]);
                default:
                    return null;
            }
        }
    }

    /**
     * ResultMapper has no fields, so this one instance can serve every caller.
     */
    @NonNull
    public static final ResultMapper mapper = new ResultMapper();

    /** Routes a numeric call id to the matching static member. */
    @SuppressWarnings("unchecked")
    public static Object route(final int id, final Object... args) {
        // Uses the same reduction as ResultMapper.dispatch. Remainder 2 calls createEvent with the
        // five args cast in parameter order, using unchecked raw List casts; unboxing the Long
        // throws on null. Other remainders return null.
        switch (id % (0xebdd660 ^ RandomSource3.value())) {
            case 2:
                return createEvent((List) args[0], (Result) args[1], (Long) args[2], (BiometricModality) args[3],
                        (List) args[4]);
            default:
                return null;
        }
    }

    @StaticFunctionMarker
    @NonNull
    public static DeviceEvent createEvent(
        @NonNull final List<? extends IdentificationCandidate> samples,
        @NonNull final Result result,
        final long timestamp,
        @NonNull final BiometricModality modality,
        @NonNull final List<String> ids
    ) {
        // The Identification is built from the arguments unchanged, and the wrapper is always
        // tagged IDENTIFICATION.
        return new DeviceEvent(
            CaptureType.IDENTIFICATION,
            new Identification(samples, result, timestamp, modality, ids)
        );
    }
}
