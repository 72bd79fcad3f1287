/*
 * Takes each newest preview image, hands its first plane's bytes to the engine, and then resubmits
 * the stored preview request as the repeating request.
 */
package morpho.urt.msc.mscengine;

import android.media.Image;
import android.media.ImageReader;

import java.nio.ByteBuffer;

public final class FrameListener implements ImageReader.OnImageAvailableListener {
    public final CameraUtils2 utils;

    public FrameListener(CameraUtils2 utils) {
        this.utils = utils;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        CameraUtils2 cameraUtils = utils;

        try {
            // acquireLatestImage may return null; the NullPointerException this causes is
            // caught and printed by the catch below.
            Image image = reader.acquireLatestImage();
            // The bytes are copied out before close(), because an Image's plane buffers are no
            // longer valid once the image is closed.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];

            buffer.get(bytes);
            cameraUtils.engine.pushImage(bytes, bytes.length);
            image.close();

            // Restarting the repeating request after every frame relies on previewRequest having
            // been built in SessionCallback.onConfigured; any failure is only printed.
            CameraUtils2.getCaptureSession(cameraUtils).setRepeatingRequest(CameraUtils2.getPreviewRequest(cameraUtils), CameraUtils2.getCaptureCallback(cameraUtils), CameraUtils2.getBackgroundHandler(cameraUtils));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
