package app.quality;

import app.capture.DocumentCaptureModeProvider;
import app.settings.CaptureParameters;
import com.dramevik.plugin.core.features.configuration.document.DocumentMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;
import video.recording.VideoRecordingOptions;

/**
 * Declares capture settings on top of CaptureParameters: paired accessors for dpi, scale factor,
 * auto mode, detection mode, torch, quality and recording options, read-only document mode and
 * enabled state, an update that pulls the document mode from a DocumentCaptureModeProvider, reset
 * and release calls, and the id-based callMember entry point inherited from a supertype.
 */
public interface CaptureConfig extends CaptureParameters {
    void setDpi(int dpi);

    void setScaleFactor(Double scaleFactor);

    void setAutoMode(boolean autoMode);

    boolean isAutoMode();

    void setDetectionMode(DetectionMode detectionMode);

    DetectionMode getDetectionMode();

    void setTorch(Torch torch);

    Torch getTorch();

    void setQuality(QualityLevel quality);

    QualityLevel getQuality();

    void updateFromProvider(DocumentCaptureModeProvider modeProvider);

    void setRecordingOptions(VideoRecordingOptions options);

    VideoRecordingOptions getRecordingOptions();

    int getDpi();

    DocumentMode getDocumentMode();

    Double getScaleFactor();

    boolean isEnabled();

    void reset();

    void release();

    @Override
    Object callMember(int id, Object... args);
}
