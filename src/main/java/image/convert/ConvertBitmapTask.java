package image.convert;

import android.graphics.Bitmap;

import app.capture8.CallbackTask;
import biometric.data.CaptureImage;
import callbacks.ResultCallback;

/** ImageConverter.convertBitmapAsync's task: the bitmap as a captured image, off the main thread. */
final class ConvertBitmapTask extends CallbackTask<CaptureImage> {
    private final Bitmap bitmap;

    ConvertBitmapTask(ResultCallback<CaptureImage> callback, Bitmap bitmap) {
        super(callback);
        this.bitmap = bitmap;
    }

    @Override
    public CaptureImage execute() {
        return ImageConverter.bitmapToBiometricImage(bitmap);
    }
}
