/*
 * Feeds point detections into an animated view built for a recognizer host view. createView must
 * run first: it creates animatedView from the host's context and orientations, passes it to
 * hostView.l and registers this object through mbInstructionsCollection.n. Every other method
 * dereferences animatedView, so calling them before createView throws NullPointerException.
 */
package app.overlay4;

import android.view.View;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.ocrResult.f_2;
import com.microblink.view.recognition.RecognizerRunnerView;

import result.FrameInfo;
import result.ResultListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import detection.DetectionType;

/**
 * Implementation of {@link OverlayLayer} that contains moving dots.
 * Used in {@link style.OverlayStyle#ANIMATED_DOTS}.
 */
public class AnimatedDotsOverlay implements OverlayLayer, ResultListener {

    public f_2 animatedView;

    @Override
    public void onDetection(@NonNull final DisplayablePointsDetection d) {
        // Only detections whose d() equals OCR_RESULT reach the view; every other type is dropped
        // without effect.
        if (d.d() == DetectionType.OCR_RESULT) {
            this.animatedView.b(d);
        }

    }

    @Nullable
    @Override
    public View createView(@NonNull final RecognizerRunnerView hostView, @NonNull final com.microblink.metadata.MetadataCallbacks mbInstructionsCollection) {
        this.animatedView = new f_2(hostView.getContext(), hostView.getHostScreenOrientation(), hostView.getInitialOrientation());
        hostView.l(this.animatedView);
        mbInstructionsCollection.n(this);
        return this.animatedView;
    }

    /**
     * Hands the listener straight to the view, so it needs createView to have run first.
     */
    @Override
    public void setListener(@NonNull final FrameInfo listener) {
        this.animatedView.d(listener);
    }

    @Override
    public void clear() {
        this.animatedView.a();
    }

    @Override
    public void setOrientation(final int orientation) {
        this.animatedView.setHostActivityOrientation(orientation);
    }

}
