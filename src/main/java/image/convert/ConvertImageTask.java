package image.convert;

import android.graphics.Bitmap;

import app.capture8.CallbackTask;
import biometric.data.CaptureImage;
import callbacks.ResultCallback;

/** ImageConverter.convertImageAsync's task: the captured image as a bitmap, off the main thread. */
final class ConvertImageTask extends CallbackTask<Bitmap> {
    private final CaptureImage image;

    ConvertImageTask(ResultCallback<Bitmap> callback, CaptureImage image) {
        super(callback);
        this.image = image;
    }

    @Override
    public Bitmap execute() {
        return ImageConverter.toBitmap(image);
    }
}
