// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.view.viewfinder.quadview;

import android.content.res.Configuration;

import com.microblink.geometry.Quadrilateral;
import com.microblink.view.recognition.RecognizerRunnerView;

import detection.DetectionResult;

/**
 * Moves its QuadView to each detection's location in view coordinates, in the view's active
 * colour; an empty location, a reset or a change of configuration takes it back to the default.
 */
public class QuadViewController {
    public final QuadView quadView;

    public QuadViewController(QuadView quadView) {
        this.quadView = quadView;
    }

    public void setDetectionResult(DetectionResult result) {
        Quadrilateral quad = result.getTransformedLocation();
        if (quad.isEmpty()) {
            reset();
            return;
        }
        quadView.setQuad(new float[] {
                quad.getUpperLeft().getX(), quad.getUpperLeft().getY(),
                quad.getTopRight().getX(), quad.getTopRight().getY(),
                quad.getLowerRight().getX(), quad.getLowerRight().getY(),
                quad.getBottomLeft().getX(), quad.getBottomLeft().getY()}, quadView.activeColor);
    }

    public void reset() {
        quadView.setQuad(null, quadView.initialColor);
    }

    public void onConfigurationChanged(RecognizerRunnerView runnerView, Configuration configuration) {
        quadView.hostOrientation = runnerView.getHostScreenOrientation();
        reset();
    }
}
