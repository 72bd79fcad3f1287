/*
 * Hands a camera frame to the engine on a background thread. A few combinations of camera API,
 * width and height take the raw-frame preview path; every other case pushes the controller's image
 * buffer.
 */
package morpho.urt.msc.mscengine;

import android.os.AsyncTask;

public final class EngineTask extends AsyncTask<Integer, Void, Integer> {
    public final CameraController camera;

    public EngineTask(CameraController camera) {
        this.camera = camera;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Integer doInBackground(final Integer... params) {
        CameraController c = camera;
        if ((c.engine.mCameraApi == 32 && c.engine.mWidth == 65537 && c.engine.mHeight == 135170) || c.engine.mCameraApi == 128 && c.engine.mWidth == 65537 || c.engine.mCameraApi == 32 && c.engine.mHeight == 135175) {
            // The raw frame is cleared after it is delivered, so the same frame is not sent twice.
            c.engine.previewCallback(CameraController.getRawFrame(c), c.frameWidth, CameraController.getFrameHeight(c), CameraController.getGainValue(c), true);

            CameraController.setRawFrame(c, null);
            // Only the API 128 case marks the frame as handled.
            if (c.engine.mCameraApi == 128 && c.engine.mWidth == 65537) {
                c.frameHandled = true;
            }
        } else {
            c.engine.pushImage(c.imageBuffer, c.imageLength);
        }
        return 0;
    }

    @Override
    public final void onPostExecute(final Integer result) {
        MSCEngine engine = camera.engine;
        // Sensor orientation is queried again after each frame when a surface view exists, except
        // for API 32 with height 135175; the returned value is not used.
        if (engine.mSurfaceView != null && (engine.mCameraApi != 32 || engine.mHeight != 135175)) {
            engine.mCameraController.getSensorOrientation();
        }
        super.onPostExecute(result);
    }
}
