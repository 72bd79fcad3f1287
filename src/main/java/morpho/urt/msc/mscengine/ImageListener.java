/*
 * Passes the newest image from a reader to CameraUtils2.processImage, then closes it so the reader
 * can deliver more images; any exception, including a null image, is only printed.
 */
package morpho.urt.msc.mscengine;

import android.media.Image;
import android.media.ImageReader;

public final class ImageListener implements ImageReader.OnImageAvailableListener {
    public final CameraUtils2 utils;

    public ImageListener(CameraUtils2 utils) {
        this.utils = utils;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        try {
            Image image = reader.acquireLatestImage();
            utils.processImage(image);

            image.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
