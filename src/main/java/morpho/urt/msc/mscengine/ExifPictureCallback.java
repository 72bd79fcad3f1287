package morpho.urt.msc.mscengine;

import android.hardware.Camera;

import java.util.concurrent.Semaphore;

import app.loader.RandomSource3;

public final class ExifPictureCallback implements Camera.PictureCallback {
    public final CameraController controller;
    public final Semaphore semaphore;

    /**
     * Constructor.
     *
     * @param controller
     * @param semaphore
     */
    public ExifPictureCallback(final CameraController controller, final Semaphore semaphore) {
        this.controller = controller;
        this.semaphore = semaphore;
    }

    /***
     * Cette méthode recherche dans le Jpeg les potentielles informations Exifs. Le résultat de
     * cette recherche est immédiatement transmis à qui de droit.
     *
     */
    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
		this.dispatchExif(296918,data,camera);   
    }
    
	private Object dispatchExif(final int switchNumber, final Object... array) {
		// The handler runs only when the call id maps to its case under the runtime key.
		switch (switchNumber % (0xebdd660 ^ RandomSource3.switchKey())) {
			case 7099: {
				return handlePicture((byte[])array[0],(Camera)array[1]);
			}
		}
		return null;
	}

    /**
     * Reads EXIF values from the JPEG and publishes them as engine parameters before releasing the
     * waiting thread.
     */
    private Object handlePicture(byte[] data, Camera camera) {
        final CameraUtils$Exif exif = new CameraUtils$Exif(this.controller);
        exif.parse(data);
        // An exposureTime of -1 means no EXIF data was found; the camera info is then flagged as
        // unavailable.
        if (exif.exposureTime != -1.0) {
            this.controller.engine.SetDoubleParameter(CameraParam.MSC_CAMERA_INFO_APERTURE.id, exif.aperture);
            this.controller.engine.SetDoubleParameter(CameraParam.MSC_CAMERA_INFO_SENSIBILITY.id, exif.iso);
            // Exposure is scaled by 1000, so 0.02 becomes 20.
            this.controller.engine.SetDoubleParameter(CameraParam.MSC_CAMERA_INFO_EXPOSURE_TIME.id, exif.exposureTime * 1000.0);
            this.controller.engine.SetInt32Parameter(CameraParam.MSC_CAMERA_INFO_AVAILABLE.id, 1);
        } else {
            this.controller.engine.SetInt32Parameter(CameraParam.MSC_CAMERA_INFO_AVAILABLE.id, 0);
        }
        // The listener is notified before the release, so the waiter sees updated values. If an
        // exception is thrown earlier, the semaphore is never released.
        this.controller.engine.mCameraController.updateCameraInfo();
        this.semaphore.release();
        return null;
    }
   
    public Object dispatch(final int n, final Object... array) {
		return this.dispatchExif(n, array);
    }
}
