/*
 * Wraps a SurfaceView that registers itself as its own holder callback and drives the owning
 * MorphoSurfaceView's camera from surface events through one dispatch switch. One case marks the
 * surface ready and resumes preview if the view's engine is STARTED. Another marks it not ready,
 * updates camera info and has the view release the camera. A third resizes both the preview and
 * the overlay to the size from MorphoSurfaceView.layoutSizeFor, centred in the parent.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import app.loader.RandomSource3;

public final class CameraPreview extends SurfaceView
	implements SurfaceHolder.Callback
{
	public SurfaceHolder holder;
	/**
	 * 1 while the surface exists and 0 after it is destroyed; volatile, so reads on other threads
	 * see the latest write.
	 */
	public volatile int surfaceReady = 0;
	public final MorphoSurfaceView view;
	
	public final void attachToHolder(){
		dispatch(18699, new Object[0]);
	}

	public CameraPreview(MorphoSurfaceView view, Context context)
	{
		super(context);
		this.view = view;
		this.holder = getHolder();
		// Registering here routes this holder's create, change and destroy events back to this
		// object.
		this.holder.addCallback(this);
	}

	private Object dispatch(int paramInt, Object[] paramVarArgs)
	{
		Object localObject = null;
		
		// Only the case matching the key's remainder modulo a value from RandomSource3.nextInt3()
		// acts; any other remainder returns null.
		switch (paramInt % (0xebdd660 ^ RandomSource3.nextInt3()))
		{
		case 8363:
			break;
		case 8364:
			this.surfaceReady = 1;
			// Preview is resumed only when an engine is bound and already STARTED; otherwise only
			// the flag changes.
			if ((MorphoSurfaceView.engineOf(this.view) != null) && (MorphoSurfaceView.engineOf(this.view).mEngineStatus == EngineState.STARTED)) {
				MorphoSurfaceView.engineOf(this.view).mCameraController.resumePreview();
			}

			break;
		case 8365:
			this.surfaceReady = 0;
			if (MorphoSurfaceView.engineOf(this.view) != null) {
				// Camera info is updated while the engine is still reachable, before the view
				// releases the camera.
				MorphoSurfaceView.engineOf(this.view).mCameraController.updateCameraInfo();
			}
			
			this.view.releaseCamera();
			
			break;
		case 1:
			if (MorphoSurfaceView.engineOf(this.view) != null)
			{
				IntPair size = MorphoSurfaceView.layoutSizeFor(this.view, getWidth(), getHeight());
				
				// When no size comes back, the current layout of both views is kept.
				if (size != null)
				{
					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size.first, size.second);

					// Rule 13 with -1 (true) centres the view in its RelativeLayout parent; the
					// same params go to preview and overlay so they stay aligned.
					params.addRule(13, -1);

					this.view.cameraPreview.setLayoutParams(params);
					this.view.overlayView.setLayoutParams(params);
				}
			}
			
			break;
		}

		return localObject;
	}
	
	@Override
	public final void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {
		dispatch(774981, new Object[] { paramSurfaceHolder, Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), Integer.valueOf(paramInt3) });
	}
	
	@Override
	public final void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
		dispatch(737586, new Object[] { paramSurfaceHolder });
	}
	
	@Override
	public final void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
		dispatch(83157, new Object[] { paramSurfaceHolder });
	}
	
	public Object invoke(int paramInt, Object... paramVarArgs)
	{
		return dispatch(paramInt, paramVarArgs);
	}
}
