/*
 * Shows OCR characters in a view built for the recognizer host view, while point detections are
 * ignored. createView creates ocrView and registers this object through
 * mbInstructionsCollection.n. setListener, clear and setOrientation all dereference ocrView, so
 * they must follow createView.
 */
package app.overlay4;

import android.view.View;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

import result.FrameInfo;
import result.ResultListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation of {@link OverlayLayer} used in {@link style.OverlayStyle#STATIC_CHARS}.
 */
public class StaticCharsOverlay implements OverlayLayer, ResultListener {

    public com.microblink.view.ocrResult.b_2 ocrView;

    /**
     * Does nothing, so unlike the other overlays no detection ever reaches ocrView.
     */
    @Override
    public void onDetection(@NonNull final DisplayablePointsDetection d) {
    }

    @Nullable
    @Override
    public View createView(@NonNull final RecognizerRunnerView hostView, @NonNull final com.microblink.metadata.MetadataCallbacks mbInstructionsCollection) {
        this.ocrView = new com.microblink.view.ocrResult.b_2(hostView.getContext(), null, hostView.getHostScreenOrientation());
        // Unlike AnimatedDotsOverlay, the view is not handed to a host-view method here; only this
        // listener is registered.
        mbInstructionsCollection.n(this);
        return this.ocrView;
    }

    @Override
    public void setListener(@NonNull FrameInfo listener) {
        this.ocrView.d(listener);
    }

    @Override
    public void clear() {
        this.ocrView.a();
    }

    @Override
    public void setOrientation(int orientation) {
        this.ocrView.setHostActivityOrientation(orientation);
    }
}
