/*
 * Handles an autofocus callback by arming the owning PreviewFrameCallback's CameraController: it
 * sets skipFrame to 10 and flagI to true, and leaves the focus result and camera unused.
 */
package morpho.urt.msc.mscengine;

import android.hardware.Camera;

import app.loader.RandomSource3;

public final class FocusResetCallback2
	implements Camera.AutoFocusCallback
{
	public final PreviewFrameCallback owner;

	public FocusResetCallback2(PreviewFrameCallback paramPreviewFrameCallback)
	{
		this.owner = paramPreviewFrameCallback;
	}
	
	@Override
	public final void onAutoFocus(boolean paramBoolean, Camera paramCamera) {
		dispatch(72364, new Object[] { Boolean.valueOf(paramBoolean), paramCamera });
	}
	
	private Object dispatch(int paramInt, Object[] paramVarArgs)
	{
		Object localObject = null;
		boolean flag;
		Camera localCamera;
		
		switch (paramInt % (0xebdd660 ^ RandomSource3.nextInt3()))
		{		
		
		case 6921:
			flag = (Boolean)paramVarArgs[0];
			localCamera = (Camera)paramVarArgs[1];
			
			CameraController state = this.owner.controller;
			
			// Setting flagI is what lets a later focus completion in CameraFocusCallback log
			// timing and restart the preview flow.
			state.skipFrame = 10;
			state.flagI = true;
			break;
		}
		
		return localObject;
	}
	
	public Object invoke(int paramInt, Object... paramVarArgs)
	{
		return dispatch(paramInt, paramVarArgs);
	}
}
