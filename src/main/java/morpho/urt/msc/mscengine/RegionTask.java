/*
 * Applies camera changes chosen by engine.mCameraApi together with the engine's mWidth and mHeight
 * codes. For API 2 it copies the enabled flag to the controller. For API 4 it toggles preview. For
 * API 32 with matching codes it sets metering and focus rectangles from a sensor region. For API
 * 256 with matching codes it only marks the region applied. Each block checks a different
 * mCameraApi value, and run returns 0.
 */
package morpho.urt.msc.mscengine;

import android.graphics.Rect;

/** Task that applies the enabled flag and the metering and focus regions */
public final class RegionTask implements Task2 {
    public final boolean enabled;
    public final MSCEngine engine;

    public RegionTask(MSCEngine engine, boolean enabled) {
        this.engine = engine;

        this.enabled = enabled;
    }

    @Override
    public final int run() {
        if (engine.mCameraApi == 2) {
            if (enabled) {
                engine.mCameraController.enabled = true;
            } else {
                engine.mCameraController.enabled = false;
            }
        }
        // Skipped when parameter 197381 is 1. Otherwise preview is marked running and then
        // stopPreviewAndRelease is called, in that order.
        if (engine.mCameraApi == 4 && engine.GetInt32Parameter(197381) != 1) {
            engine.mCameraController.setPreviewRunning(true);
            engine.mCameraController.stopPreviewAndRelease();
        }

        if (engine.mCameraApi == 32) {
            if (engine.mWidth == 65537 &&
                    (engine.mHeight == 135170 || engine.mHeight == 135175)) {
                // Parameters 197384 to 197387 supply left, top, width and height.
                int posX = engine.GetInt32Parameter(197384);
                int posY = engine.GetInt32Parameter(197385);
                int width = engine.GetInt32Parameter(197386);
                int height = engine.GetInt32Parameter(197387);

                // The region is given as position and size
                if (posX == -1 || posY == -1 || width == -1 || height == -1) {
                    // A -1 in any of the four means no new region, so the region already stored on
                    // the controller is applied again unchanged.
                    engine.mCameraController.applyMeteringRect(
                            new Rect(engine.mCameraController.sensorRegionLeft,
                                    engine.mCameraController.sensorRegionTop,
                                    engine.mCameraController.sensorRegionWidth + engine.mCameraController.sensorRegionLeft,
                                    engine.mCameraController.sensorRegionHeight + engine.mCameraController.sensorRegionTop));
                    engine.mCameraController.applyFocusRect(new Rect(engine.mCameraController.sensorRegionLeft,
                            engine.mCameraController.sensorRegionTop,
                            engine.mCameraController.sensorRegionWidth + engine.mCameraController.sensorRegionLeft,
                            engine.mCameraController.sensorRegionHeight + engine.mCameraController.sensorRegionTop));
                } else {
                    // Stored on the controller, so a later run that reads -1 reapplies these
                    // values.
                    engine.mCameraController.sensorRegionLeft = posX;
                    engine.mCameraController.sensorRegionTop = posY;
                    engine.mCameraController.sensorRegionWidth = width;
                    engine.mCameraController.sensorRegionHeight = height;
                    // Rect takes right and bottom, so width and height are added to left and top.
                    // For example, 100, 50, 200 and 150 become Rect(100, 50, 300, 200).
                    engine.mCameraController.applyMeteringRect(
                            new Rect(engine.mCameraController.sensorRegionLeft,
                                    engine.mCameraController.sensorRegionTop,
                                    engine.mCameraController.sensorRegionWidth + engine.mCameraController.sensorRegionLeft,
                                    engine.mCameraController.sensorRegionHeight + engine.mCameraController.sensorRegionTop));
                    engine.mCameraController.applyFocusRect(new Rect(engine.mCameraController.sensorRegionLeft,
                            engine.mCameraController.sensorRegionTop,
                            engine.mCameraController.sensorRegionWidth + engine.mCameraController.sensorRegionLeft,
                            engine.mCameraController.sensorRegionHeight + engine.mCameraController.sensorRegionTop));
                }
                // Height code 135175 resets the camera and move control instead of setting
                // regionApplied. StopTask also handles this code specially.
                if (engine.mHeight == 135175) {
                    engine.mCameraController.resetCamera();
                    engine.resetMoveControl();
                } else {
                    engine.mCameraController.regionApplied = true;
                }
            }
        }

        if (engine.mCameraApi == 256 &&
                engine.mWidth == 65538 &&
                engine.mHeight == 131078) {
            // Sends no rectangle; only the flag is set.
            engine.mCameraController.regionApplied = true;
        }

        return 0;
    }
}
