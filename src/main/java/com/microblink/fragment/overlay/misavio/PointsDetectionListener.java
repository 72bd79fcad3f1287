/*
 * Sends each points detection to both of the adapter's receivers, first pointsReceiver and then
 * secondPointsReceiver, passing the same detection object to each.
 */
package com.microblink.fragment.overlay.misavio;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;

import androidx.annotation.NonNull;

import points.PointsDetectionCallback;

public final class PointsDetectionListener implements PointsDetectionCallback {

    private final AcceptedDocumentsAdapter owner;

    public PointsDetectionListener(AcceptedDocumentsAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onPointsDetection(@NonNull DisplayablePointsDetection detection) {
        owner.pointsReceiver.onPointsDetection(detection);
        // Runs only after the first receiver returns, so if the first one throws, this receiver is
        // never reached.
        owner.secondPointsReceiver.onPointsDetection(detection);
    }
}
