package app.quality;

import app.capture.DocumentCaptureModeProvider;
import app.loader.RandomSource3;
import app.settings.CaptureParameters;
import capture2.DefaultCaptureSettings;
import com.dramevik.plugin.core.features.configuration.document.DocumentMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Camera;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;
import video.recording.VideoRecordingOptions;

import java.util.Objects;

/**
 * Stores document-capture settings and derives a target resolution from the document mode and auto
 * mode. The provider constructor selects the rear camera, reads the mode from the provider, sets
 * HIGH quality, then computes targetSize. Every public accessor forwards to dispatch, which
 * reduces its id modulo a value built from RandomSource3.monitorCode() and switches on the
 * remainder, passing unmatched remainders to the superclass's uJ. getDpi reports an explicit dpi
 * when one was set, otherwise targetSize, and setting auto mode recomputes targetSize.
 */
public class CaptureSettings extends DefaultCaptureSettings implements CaptureConfig {
    public static final Camera defaultCamera = Camera.REAR;

    public boolean enabled = false;
    /**
     * -1 marks "no explicit dpi"; case 8999 only accepts 1..400, so once set it cannot return to
     * -1 through setDpi.
     */
    public int dpi = -1;
    /**
     * Stays 0 until applyCaptureMode runs, which the copy constructor never does.
     */
    public int targetSize;
    public double scaleFactor = 0.8d;
    public boolean autoMode = true;
    public VideoRecordingOptions recordingOptions = new VideoRecordingOptions();
    public Torch torch = Torch.OFF;
    public DetectionMode detectionMode = DetectionMode.DISABLE;
    public DocumentMode documentMode;
    public QualityLevel quality;

    public CaptureSettings(DocumentCaptureModeProvider modeProvider) {
        this.setCamera(defaultCamera);
        // The mode must be read before applyCaptureMode, whose enum switch would throw
        // NullPointerException on a null mode.
        this.documentMode = modeProvider.provideCaptureMode();
        this.quality = QualityLevel.HIGH;
        applyCaptureMode(this.documentMode);
    }

    /**
     * Only the superclass copies anything; this class's fields keep their initializers, leaving
     * documentMode and quality null and targetSize 0.
     */
    public CaptureSettings(CaptureParameters settings) {
        super(settings);
    }

    private void applyCaptureMode(DocumentMode mode) {
        dispatch(96160 + 6685, mode);
    }

    // Members selected by call id; ids not handled here go to the superclass.
    private Object dispatch(int monitorCode, Object... parameters) {
        int id = monitorCode % (0xebdd660 ^ RandomSource3.monitorCode());
        switch (id) {
            case 1502: {
                this.documentMode = ((DocumentCaptureModeProvider)parameters[0]).provideCaptureMode();
                break;
            }
            case 7604: {
                this.quality = (QualityLevel) parameters[0];
                break;
            }
            case 6: {
                DocumentMode mode = (DocumentMode) parameters[0];
                // Example: with autoMode true, READ_MRZ_DOCUMENT_IMAGE_MEDIUM gives 350 and any
                // mode outside the listed pair gives 400; with autoMode false,
                // CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1 gives 300 and unlisted modes give
                // 250.
                this.targetSize = this.autoMode
                        ? switch (mode) {
                            case READ_MRZ_DOCUMENT_IMAGE_MEDIUM,
                                 CAPTURE_DOCUMENT_IMAGE_MRZ_MEDIUM_VERYLOW_ID ->
                                    350;
                            default ->
                                    400;
                        }
                        : switch (mode) {
                            case CAPTURE_DOCUMENT_IMAGE_BARCODE_VERY_LOW_ID1 ->
                                    300;
                            case CAPTURE_DOCUMENT_IMAGE_VERY_LOW_ID1 ->
                                    350;
                            default ->
                                    250;
                        };
                break;
            }
            case 8999: {
                int dpi = (int) parameters[0];
                // Range is inclusive, 1..400; 0 or 401 throws before assignment, so the previous
                // dpi is kept.
                if (dpi < 1 || dpi > 400) {
                    throw new IllegalArgumentException(String.format("Invalid dpi value. It must be between %s and %s", 1, 400));
                }
                this.dpi = dpi;
                break;
            }
            case 6728: {
                // The cast unboxes the Double passed by setScaleFactor; a null argument throws
                // NullPointerException.
                this.scaleFactor = (double) parameters[0];
                break;
            }
            case 1145: {
                this.recordingOptions = (VideoRecordingOptions) parameters[0];
                break;
            }
            case 6460: {
                this.enabled = true;
                break;
            }
            case 907: {
                this.enabled = false;
                break;
            }
            case 760: {
                this.detectionMode = (DetectionMode) parameters[0];
                break;
            }
            case 1510: {
                return this.detectionMode;
            }
            case 6355: {
                // Example: dpi never set, auto mode on, an unlisted mode, so this returns
                // targetSize 400.
                return this.dpi == -1 ? this.targetSize : this.dpi;
            }
            case 7594: {
                return this.scaleFactor;
            }
            case 2308: {
                return this.recordingOptions;
            }
            case 8877: {
                return this.enabled;
            }
            case 1165: {
                // Recomputing right after the flag changes keeps targetSize matched to the current
                // auto mode.
                this.autoMode = (boolean) parameters[0];
                applyCaptureMode(this.documentMode);
                break;
            }
            case 1302: {
                return this.autoMode;
            }
            case 8767: {
                this.torch = (Torch) parameters[0];
                break;
            }
            case 6215: {
                return this.torch;
            }
            case 1429: {
                return this.quality;
            }
            case 9129: {
                return this.documentMode;
            }
            case 5774: {
                // Each value is read through its public getter, so this case re-enters dispatch
                // once per field; getTimeout comes from the superclass.
                return Objects.hashCode(getDocumentMode()) + Objects.hashCode(Boolean.valueOf(isEnabled()))
                        + Objects.hashCode(getQuality()) + Objects.hashCode(Long.valueOf(getTimeout()))
                        + Objects.hashCode(getScaleFactor());
            }
            default:
                // The superclass receives the reduced id, not the original monitorCode.
                return super.uJ(id, parameters);
        }
        // Write cases break here and return null, which callers expecting no result ignore.
        return null;
    }

    @Override
    public void reset() {
        this.dispatch(46227 + 534318);
    }

    @Override
    public void setDpi(int dpi) {
        // The IllegalArgumentException from case 8999 propagates to the caller unchanged.
        this.dispatch(40382 + 669792, dpi);
    }

    @Override
    public void setScaleFactor(Double scaleFactor) {
        this.dispatch(34916 + 654289, scaleFactor);
    }

    @Override
    public void setAutoMode(boolean autoMode) {
        this.dispatch(683642, autoMode);
    }

    @Override
    public void setDetectionMode(DetectionMode detectionMode) {
        this.dispatch(56269 + 776552, detectionMode);
    }

    @Override
    public void updateFromProvider(DocumentCaptureModeProvider modeProvider) {
        // Case 1502 replaces documentMode without calling applyCaptureMode, so targetSize keeps
        // the value from the earlier mode until auto mode is set again.
        this.dispatch(1502, modeProvider);
    }

    @Override
    public void setQuality(QualityLevel quality) {
        this.dispatch(512450, quality);
    }

    @Override
    public QualityLevel getQuality() {
        return (QualityLevel) this.dispatch(13072 + 670834);
    }

    @Override
    public void setRecordingOptions(VideoRecordingOptions options) {
        this.dispatch(92352 + 95773, options);
    }

    @Override
    public DocumentMode getDocumentMode() {
        return (DocumentMode) this.dispatch(20759 + 390377);
    }

    @Override
    public DetectionMode getDetectionMode() {
        return (DetectionMode) this.dispatch(37718 + 711712);
    }

    @Override
    public int getDpi() {
        // Unboxes the Integer chosen between dpi and targetSize.
        return (int) this.dispatch(90348 + 691974);
    }

    @Override
    public Double getScaleFactor() {
        return (Double) this.dispatch(15719 + 823936);
    }

    @Override
    public VideoRecordingOptions getRecordingOptions() {
        return (VideoRecordingOptions) this.dispatch(73261 + 789155);
    }

    @Override
    public boolean isEnabled() {
        return (boolean) this.dispatch(20332 + 530787);
    }

    @Override
    public boolean isAutoMode() {
        return (boolean) this.dispatch(63722 + 498520);
    }

    @Override
    public void setTorch(Torch torch) {
        this.dispatch(18121 + 654425, torch);
    }

    @Override
    public Torch getTorch() {
        return (Torch) this.dispatch(77823 + 788500);
    }

    @Override
    public void release() {
        this.dispatch(67516 + 195163);
    }

    @Override
    public int hashCode() {
        // The case sums several hashCode values into an int that is unboxed here.
        return (int) this.dispatch(557365);
    }

    @Override
    public Object callMember(int id, Object... args) {
        return dispatch(id, args);
    }
}
