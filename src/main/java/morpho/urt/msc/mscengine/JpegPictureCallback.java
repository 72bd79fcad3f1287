/*
 * Handles a still picture delivered by the legacy camera API and passes it on for processing. The
 * engine's mCameraApi, mWidth and mHeight values pick one of three paths. The JPEG is either
 * decoded and its pixels converted into a new frame buffer, or decoded into raw bitmap bytes or
 * taken as RAW data with fixed dimensions, or kept as JPEG bytes. The result is stored on the
 * controller through its static setters or fields, then an EngineTask is started on the
 * controller. Elapsed times are logged through the engine's log callback, and mPreviousTimestamp
 * is reset after each log.
 */
package morpho.urt.msc.mscengine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;

import java.nio.ByteBuffer;

import app.loader.RandomSource3;

public final class JpegPictureCallback implements Camera.PictureCallback {
    /**
     * Receives the frame bytes and dimensions, and is handed to the EngineTask that processes
     * them.
     */
    public final CameraController controller;

    /**
     * Constructor.
     */
    public JpegPictureCallback(CameraController controller) {
        this.controller = controller;
    }

    /**
     * Cette méthode reçoit l'image "capturée" par la caméra sous la forme d'un tableau d'octets.
     * Selon le format en cours, l'image est décodée en bitmap, ou, si le format est du RAW,
     * reprise telle quelle avec ses dimensions ;
     * sinon, le tableau est placé dans une variable et sa taille dans une autre.
     * Enfin, on exécute une task pour la détection (fin du traitement).
     */
    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
		this.dispatchPicture(848509,data,camera);
    }
    
	private Object dispatchPicture(final int switchNumber, final Object... array) {
		// The handler runs only when the call id maps to its case under the runtime key.
		switch (switchNumber % (0xebdd660 ^ RandomSource3.switchKey())) {
			case 7099: {
				return handlePicture((byte[])array[0],(Camera)array[1]);
			}
		}
		return null;
	}

    private Object handlePicture(byte[] data, Camera camera) {
        // Logs the time since mPreviousTimestamp and then resets it, so each later log measures
        // only its own stage.
        this.controller.engine.mTimestamp = System.currentTimeMillis();
        this.controller.engine.mLogCallback.LogCallback(1, "GAME_TIMING timer Still capture = " + (this.controller.engine.mTimestamp - this.controller.engine.mPreviousTimestamp) + " ms");
        this.controller.engine.mPreviousTimestamp = System.currentTimeMillis();
        // The frame buffer is sized by multiplying getFrameHeight and getGainValue, read after
        // both setters have run; bitmaps in configs other than ARGB_8888 or RGB_565 leave it all
        // zeros.
        if (this.controller.engine.mCameraApi == 32 && this.controller.engine.mWidth == 65537 && this.controller.engine.mHeight == 135170) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            CameraController.setMode(this.controller, bitmap.getWidth());
            CameraController.setFrameWidth(this.controller, bitmap.getHeight());
            CameraController.setRawFrame(this.controller, new byte[CameraController.getFrameHeight(this.controller) * CameraController.getGainValue(this.controller)]);
            if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                MSCEngine.MSCARGB8888toY800(CameraController.getRawFrame(this.controller), bitmap);
            }
            if (bitmap.getConfig() == Bitmap.Config.RGB_565) {
                MSCEngine.MSCRGB565toY800(CameraController.getRawFrame(this.controller), bitmap);
            }
        } else if ((this.controller.engine.mCameraApi == 128 && this.controller.engine.mWidth == 65537) || (this.controller.engine.mCameraApi == 32 && this.controller.engine.mHeight == 135175)) {
            // A null parameter or any value other than exactly "RAW" sends the picture down the
            // decode path.
            String format = this.controller.engine.GetStringParameter(197898);
            if (format == null || format.compareTo("RAW") != 0) {
                Bitmap bitmap2 = BitmapFactory.decodeByteArray(data, 0, data.length);
                CameraController.setMode(this.controller, bitmap2.getWidth());
                CameraController.setFrameWidth(this.controller, bitmap2.getHeight());
                CameraController.getFrameHeight(this.controller);
                CameraController.getGainValue(this.controller);
                bitmap2.getByteCount();
                // The buffer is sized by getByteCount, so it holds the pixels in the bitmap's own
                // config layout; a clone of its array is what gets stored.
                ByteBuffer buffer = ByteBuffer.allocate(bitmap2.getByteCount());
                bitmap2.copyPixelsToBuffer(buffer);
                CameraController.setRawFrame(this.controller, buffer.array().clone());
                this.controller.engine.mTimestamp = System.currentTimeMillis();
                this.controller.engine.mLogCallback.LogCallback(1, "GAME_TIMING jpeg decompression = " + (this.controller.engine.mTimestamp - this.controller.engine.mPreviousTimestamp) + " ms");
                this.controller.engine.mPreviousTimestamp = System.currentTimeMillis();
            } else {
                // RAW data carries no dimensions, so fixed ones are set: 3264x2448 for mCameraApi
                // 128, and 4160x3120 otherwise.
                if (this.controller.engine.mCameraApi == 128) {
                    CameraController.setMode(this.controller, 3264);
                    CameraController.setFrameWidth(this.controller, 2448);
                } else {
                    CameraController.setMode(this.controller, 4160);
                    CameraController.setFrameWidth(this.controller, 3120);
                }
                CameraController.setRawFrame(this.controller, data);
            }
        } else {
            // Here the JPEG is kept undecoded, and frameWidth holds its byte length rather than a
            // pixel width.
            this.controller.jpegData = data.clone();
            this.controller.frameWidth = data.length;
        }
        // Runs after every branch, so the task starts whichever form the frame was stored in.
        new EngineTask(this.controller).execute(0);
        return null;
    }
    
    public Object dispatch(final int n, final Object... array) {
		return this.dispatchPicture(n, array);
    }
}
