/*
 * Turns a capture settings object into a fixed mode-name string. The method picks a branch by the
 * object's runtime type: face settings are named by their liveness mode, document configs by their
 * document mode, and finger states by their capture mode. Any other type throws
 * IllegalArgumentException.
 */
package app.capture8;

import androidx.annotation.NonNull;
import capture.BioCaptureState;
import capture.CaptureSettings;
import capture2.CaptureOptions;
import com.dramevik.plugin.core.features.configuration.document.DocumentMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;
import liveness.LivenessMode;
import kotlin.NoWhenBranchMatchedException;

public final class CaptureModeNames {

    @NonNull
    public static final CaptureModeNames INSTANCE = new CaptureModeNames();

    /**
     * The parameter is of type capture2.CaptureSettings, but the first branch tests for
     * capture.CaptureSettings, a different imported type. The instanceof checks run in order, so
     * the first type that matches decides the branch. Each inner switch is over an enum, so if
     * getLayout, getDocumentMode or getMode returns null, a NullPointerException is thrown. A
     * constant with no listed case throws NoWhenBranchMatchedException instead of returning a
     * name.
     */
    @NonNull
    public final String nameOf(@NonNull capture2.CaptureSettings settings) {
        String str;
        if (settings instanceof CaptureSettings) {
            LivenessMode livenessMode = ((CaptureSettings) settings).getLayout();
            switch (livenessMode) {
                case ACTIVE:
                    str = "FACE_LIVENESS_ACTIVE";
                    break;
                case NO_LIVENESS:
                    str = "FACE_NO_LIVENESS";
                    break;
                case PASSIVE:
                    str = "FACE_LIVENESS_PASSIVE";
                    break;
                case PASSIVE_VIDEO:
                    str = "FACE_LIVENESS_PASSIVE_VIDEO";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (settings instanceof app.quality.CaptureConfig) {
            DocumentMode docMode = ((app.quality.CaptureConfig) settings).getDocumentMode();
            switch (docMode) {
                case READ_MRZ:
                    str = "MRZ";
                    break;
                case READ_MRZ_DOCUMENT_IMAGE_MEDIUM:
                    str = "MRZ_IMAGE_MEDIUM";
                    break;
                // Document modes map to names that differ from their constants. For example,
                // QR_CODE becomes "BARCODE" and CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1 becomes
                // "VERYLOW_ID1".
                case QR_CODE:
                    str = "BARCODE";
                    break;
                case QR_CODE_PDF_417:
                    str = "BARCODE_PDF417";
                    break;
                case CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1:
                    str = "BARCODE_VERYLOW_ID1";
                    break;
                case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID:
                    str = "VERYLOW_ID";
                    break;
                case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1:
                    str = "VERYLOW_ID1";
                    break;
                case CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID:
                    str = "MRZ_MEDIUM_VERYLOW_ID";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (settings instanceof BioCaptureState) {
            BioCaptureMode captureMode = ((BioCaptureState) settings).getMode();
            switch (captureMode) {
                case FINGERS:
                    str = "FINGERS";
                    break;
                case THUMB:
                    str = "THUMB";
                    break;
                case AUTHENTICATION:
                    str = "AUTHENTICATION";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // The message puts the settings object's toString in front of the fixed text.
            throw new IllegalArgumentException(settings + " liveness is not a valid value");
        }
        return str;
    }
}
