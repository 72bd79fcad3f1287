package listeners;

import java.util.List;

import app.vision.RegionBounds;

/**
 * What a capture reports its tracking status to: app.capture6.DocumentCaptureHandler's statusListener gets,
 * on the main thread, the document regions detected since its last report.
 */
public interface StatusListener {
    void onStatus(List<RegionBounds> regions);
}
