/*
 * Handles the platform camera's autofocus completion by acting on the CameraController held by the
 * owning PreviewFrameCallback, through one dispatch switch. When the controller's flagI is set, it
 * logs the time since the engine's previous timestamp, resets that timestamp, clears flagK,
 * restarts the preview flow and then clears flagI. previewRestarting is cleared whether or not
 * flagI was set.
 */
package morpho.urt.msc.mscengine;

import android.hardware.Camera;

import morpho.urt.msc.models.MSCLogCallback;

import app.loader.RandomSource3;

public final class CameraFocusCallback
	implements Camera.AutoFocusCallback
{
	public final PreviewFrameCallback owner;

	public CameraFocusCallback(PreviewFrameCallback paramPreviewFrameCallback)
	{
		this.owner = paramPreviewFrameCallback;
	}
	
	@Override
	public final void onAutoFocus(boolean focused, Camera camera) {
		dispatch(109760, new Object[] { Boolean.valueOf(focused), camera });
	}

	private Object dispatch(int paramInt, Object[] paramVarArgs)
	{
		Object localObject = null;
		boolean focused;
		Camera camera;
		// The divisor comes from RandomSource3.nextInt3(), so that value decides which case a key
		// reaches; any other remainder does nothing and returns null.
		switch (paramInt % (0xebdd660 ^ RandomSource3.nextInt3()))
		{
		default:
			break;
		case 6921:
			
			focused = ((Boolean)paramVarArgs[0]).booleanValue();
			camera = (Camera)paramVarArgs[1];
			CameraController controller = this.owner.controller;
			
			// The timing and the restart happen once per arming, because flagI is cleared at the
			// end and only set again elsewhere, as FocusResetCallback2 does.
			if (controller.flagI)
			{
				controller.engine.mTimestamp = System.currentTimeMillis();
				MSCLogCallback logCback = controller.engine.mLogCallback;
				// diff is the milliseconds between the previous recorded time and now, e.g. 1500
				// then 1620 gives 120.
				long diff = controller.engine.mTimestamp - controller.engine.mPreviousTimestamp;
				logCback.LogCallback(1, "GAME_TIMING focus = " + diff + " ms");

				controller.engine.mPreviousTimestamp = System.currentTimeMillis();

				controller.flagK = false;
				CameraController.startPreviewFlow(controller.engine.mCameraController);
				controller.flagI = false;
			}
			controller.previewRestarting = false;
		}
		
		return localObject;
	}
	
	public Object invoke(int paramInt, Object... paramVarArgs)
	{
		return dispatch(paramInt, paramVarArgs);
	}
}
