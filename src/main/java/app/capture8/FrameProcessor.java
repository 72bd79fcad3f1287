package app.capture8;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import app.biometric.BiometricRecord;
import biometric.data.CaptureImage;
import biometric.data.FingerItem;
import biometric.templates.BiometricTemplateStore;
import engine.BiometricEngineApi;

public final class FrameProcessor {
    public final long sessionId;
    @NonNull
    public final BiometricEngineApi engine;
    @NonNull
    public final FingerCaptureDataBuilder sink;
    @NonNull
    public final ArrayList<BiometricTemplateStore> results = new ArrayList<>();

    public FrameProcessor(long sessionId, @NonNull BiometricEngineApi engine, @NonNull FingerCaptureDataBuilder sink) {
        this.sessionId = sessionId;
        this.engine = engine;
        this.sink = sink;
    }

    public final List<BiometricRecord> process(CaptureImage frame) {
        // A fresh info object per frame, carrying only the frame's location and modality, is what
        // the engine gets with the frame.
        FingerItem token = new FingerItem();
        token.setLocation(frame.getBiometricLocation());
        token.setModality(frame.getBiometricModality());
        // The engine's records are returned directly; they are not added to results, and sessionId
        // and sink are not used here.
        // The engine takes the image as a frame of its pixels, unrotated.
        return this.engine.detect(token, new app.vision.ImageFrame(frame.getBuffer(), 0, frame.getWidth(), frame.getHeight(), frame.getColorSpace(), frame.getResolution()));
    }
}
