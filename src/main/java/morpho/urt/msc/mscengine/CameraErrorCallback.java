package morpho.urt.msc.mscengine;

import android.hardware.Camera;

import app.loader.RandomSource3;

public final class CameraErrorCallback implements Camera.ErrorCallback {
	public final CameraController controller;

	/**
	 * Constructor.
	 */
	public CameraErrorCallback(final CameraController controller) {
		this.controller = controller;
	}

	/***
	 * Cette méthode définie le comportement à adopter lorsqu'une erreur caméra
	 * est survenue
	 */
	@Override
	public final void onError(final int n, final Camera camera) {
		this.dispatchError(128543,n,camera);
	}

	private Object dispatchError(final int switchNumber, final Object... array) {
		// The handler runs only when the call id maps to its case under the runtime key.
		switch (switchNumber % (0xebdd660 ^ RandomSource3.switchKey())) {
			case 7006: {
				return handleError((Integer)array[0],(Camera)array[1]);
			}
		}
		return null;
	}

	/**
	 * The camera error code and camera are not used. The error is forwarded only when an engine is
	 * attached.
	 */
	private Object handleError(final int mode, final Camera camera) {
        if (this.controller.engine != null) {
			this.controller.engine.sendCameraError();
		}
		return null;
	}

	public Object dispatch(final int n, final Object... array) {
		return dispatchError(n, array);
	}
}
