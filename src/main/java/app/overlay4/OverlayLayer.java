package app.overlay4;

import android.view.View;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * OverlayLayers give visual feedback to the user regarding the scanning process.
 */
public interface OverlayLayer {

    /**
     * Method that call display method once new detection result is processed.
     *
     * @param d {@link DisplayablePointsDetection} object to be displayed on a screen
     */
    void onDetection(@NonNull DisplayablePointsDetection d);

    /**
     * Creates {@link View} to display detection results.
     */
    @Nullable
    View createView(@NonNull RecognizerRunnerView hostView, @NonNull com.microblink.metadata.MetadataCallbacks mbInstructionsCollection);

    /**
     * Clears the overlay view so that no previous overlays are displayed.
     */
    void clear();

    /**
     * Sets host activity orientation
     *
     * @param orientation orientation of host activity
     */
    void setOrientation(int orientation);


    // no-op instance - used as a defensive default
    OverlayLayer NO_OP = new OverlayLayer() {
        @Override
        public final void onDetection(@NonNull DisplayablePointsDetection d) {

        }

        @Nullable
        @Override
        public final View createView(@NonNull RecognizerRunnerView hostView, @NonNull com.microblink.metadata.MetadataCallbacks mbInstructionsCollection) {
            return null;
        }

        @Override
        public final void clear() {

        }

        @Override
        public final void setOrientation(int orientation) {

        }
    };
}
