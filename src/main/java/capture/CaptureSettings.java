package capture;

import androidx.annotation.NonNull;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.Torch;

import java.util.List;

import liveness.CaptureQuality;
import liveness.LivenessMode;

import capture2.Cr2dConfig;
import settings.SessionSettings;

import video.recording.VideoRecordingOptions;

/**
 * Session settings for a capture: image recording options, distance, torch, frame count, quality,
 * timestamps and result settings.
 */
public interface CaptureSettings extends SessionSettings {

    VideoRecordingOptions getImage();
    void setImage(VideoRecordingOptions image);

    void setDistance(Double distance);
    Double getDistance();

    void setTorchMode(Torch torch);
    Torch getTorch();

    void setFrameCount(int frameCount);
    int getFrameCount();

    void setQualityLevel(CaptureQuality quality);
    CaptureQuality getQuality();

    void setMode(int mode);
    int getRetryCount();

    /**
     * The timestamps list must not be null.
     */
    void setTimestamps(@NonNull List<Long> timestamps);
    List<Long> getTimestamps();

    LivenessMode getLayout();

    Cr2dConfig getResultSettings();

    boolean isReady();

    @Override
    Object dispatch(int selector, Object... args);
}
