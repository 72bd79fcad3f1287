// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.metadata.detection.points;

import detection.DetectionType;

/** Points that the engine detected in a frame, for an overlay (app.overlay4.OverlayLayer) to show. */
public class DisplayablePointsDetection {
    /** What the points show. */
    public DetectionType type;

    public DetectionType d() {
        return type;
    }
}
