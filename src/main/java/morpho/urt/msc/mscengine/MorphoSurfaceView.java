/*
 * Hosts a camera preview and a focus overlay for an MSCEngine inside a RelativeLayout, and keeps a
 * static list of views so engines can be bound to them. Both constructors call initViews and
 * register; viewFor later binds an engine to the first listed view that has no engine and whose
 * cameraFacing matches or is 0. Public methods forward a key to dispatch or dispatchStatic, whose
 * switch picks a case by the key's remainder modulo a value from RandomSource3.nextInt3(). The
 * cases cover property access, child layout by rotation, aspect-fit sizing, camera release and
 * building OverlayShape quadrilaterals from engine geometry.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.loader.RandomSource3;

public class MorphoSurfaceView
extends RelativeLayout
{
	/**
	 * Shared by all views and created in the add case on first use; while null, the count case
	 * reports zero and engine binding finds nothing.
	 */
	public static ArrayList instances;

	// CONST
	final public int baseValue = 0;

	// PROPERTIES
	public int rotation = baseValue;
	/**
	 * 0 accepts any camera id when an engine is bound; the attribute constructor sets 1 for
	 * "front" and 2 for "rear".
	 */
	public int cameraFacing = baseValue;
	public boolean overlayEyes = true;
	public boolean showEyeLabel = true;
	public int eyeLabelSize = 20;
	public int overlayColor = Color.RED;
	public int rectWidth = 200; 
	public int rectStrokeWidth = 5;
	public MSCEngine engine = null;
	/**
	 * 1 turns on aspect-ratio fitting in the sizing case; the attribute constructor sets 0 only
	 * when usesratio is "no".
	 */
	public int usesRatio = 1;

	public CameraPreview cameraPreview = null;
	public PreviewTextureView textureView = null;
	public FocusOverlayView overlayView = null;
	public HiddenSurfaceView placeholderView = null;

	/**
	 * Both lists are created on demand by the overlay-building cases; shapes collects OverlayShape
	 * entries and is cleared together with the overlay targets.
	 */
	public List marks = null;
	public List shapes = null;

	public MorphoSurfaceView(Context paramContext) 
	{
		super(paramContext);
		initViews();

		// This constructor builds children before registering, while the attribute constructor
		// registers first.
		register(this);
	}

	public static MorphoSurfaceView viewFor(MSCEngine engine, int camera_id) {
		return (MorphoSurfaceView) dispatchStatic(589011, engine, camera_id);
	}

	public MorphoSurfaceView(Context paramContext, AttributeSet paramAttributeSet)
	{
		super(paramContext, paramAttributeSet);
		try
		{
			overlayEyes = true;
			showEyeLabel = true;
			eyeLabelSize = 20;
			this.overlayColor = Color.RED;
			this.rectWidth = 200;
			this.rectStrokeWidth = 5;

			// A missing attribute gives 0, and an unrecognised value leaves the default, also 0.
			String str = paramAttributeSet.getAttributeValue(null, "camera");
			if (str == null)
				cameraFacing = 0;
			else if (str.compareToIgnoreCase("front") == 0)
				cameraFacing = 1;
			else if (str.compareToIgnoreCase("rear") == 0)
				cameraFacing = 2;

			str = paramAttributeSet.getAttributeValue(null, "usesratio");
			// Any value other than "no", ignoring case, keeps aspect fitting on.
			if ((str == null) || (str.compareToIgnoreCase("no") != 0))
				usesRatio = 1;
			else
				usesRatio = 0;
		}
		catch(Exception localException) { }

		// Any failure while reading attributes, such as a null attribute set, is swallowed, so
		// defaults remain and the view is still registered.
		register(this);

		initViews();
	}

	private IntPair computeLayoutSize(int paramInt1, int paramInt2) {

		return (IntPair) dispatch(18723, paramInt1, paramInt2);
	}

	public static IntPair layoutSizeFor(MorphoSurfaceView paramInt1, int paramInt2, int paramInt3)
	{
		return (IntPair) dispatchStatic(74818, paramInt1, paramInt2, paramInt3);
	}

	private void register(MorphoSurfaceView paramSomeView)
	{
		dispatch(448779, paramSomeView);
	}

	private void unregister(MorphoSurfaceView paramSomeView)
	{
		dispatch(897532, paramSomeView);
	}

	private void initViews()  {
		dispatch(420734);
	}

	public static int getCount() {
		return ((Integer)dispatchStatic(149614)).intValue(); }

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();
	}

	public void MorphoSurfaceViewInitDone()
	{
		dispatch(317867);
	}

	public void startPreview() {
		dispatch(654432);
	}

	@Override
	public void onMeasure(int paramInt1, int paramInt2)
{
		dispatch(850791, Integer.valueOf(paramInt1), Integer.valueOf(paramInt2));
	}
	
	public void setCameraOrientation(int ori)
{
		dispatch(205681, Integer.valueOf(ori));
	}
	
	public void releaseCamera() {
		dispatch(832065);
	}

	public void refresh()
{
		dispatch(775972);
	}

	public void clearShapes()
{
		dispatch(654436);
	}

	public void openCamera()
{
		dispatch(65450);
	}

	public void pauseCamera()
{
		dispatch(233733);
	}

	public CameraPreview getCameraPreview()
	{
		return (CameraPreview)dispatch(102848);
	}

	public int getEyeLabelSize()
	{
		return ((Integer)dispatch(56104)).intValue();
	}

	public int getOverlayColor()
	{
		return ((Integer)dispatch(719884)).intValue();
	}

	public int getRectStrokeWidth() {
		return ((Integer)dispatch(691838)).intValue();
	}

	public int getRectWidth() {
		return ((Integer)dispatch(504859)).intValue();
	}

	public void onDestroy()
	{
		dispatch(486162);
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		return (Parcelable)dispatch(916235);
	}

	public void setEyeLabelSize(int paramInt)
	{
		dispatch(205693, Integer.valueOf(paramInt));
	}

	public void setOverlayColor(int paramInt) {
		dispatch(392674, Integer.valueOf(paramInt));
	}

	public void setOverlayEyes(boolean paramBoolean)
	{
		dispatch(804031, Boolean.valueOf(paramBoolean));
	}

	public void setRectStrokeWidth(int paramInt)
	{
		dispatch(476817, Integer.valueOf(paramInt));
	}

	public void setRectWidth(int paramInt) {
		dispatch(84160, Integer.valueOf(paramInt));
	}

	public void setShowEyeLabel(boolean paramBoolean)
	{
		dispatch(187000, Boolean.valueOf(paramBoolean));
	}

	private Object dispatch(int paramInt, Object... paramVarArgs)
	{
		Object localObject1 = null;
		switch (paramInt % (0xebdd660 ^ RandomSource3.nextInt3()))
		{
		case 1:
			break;
		case 2:
			// The engine's context is cleared before the reference is dropped, so this case needs
			// a bound engine.
			this.engine.setContext(null);
			this.engine = null;
			break;
		case 10:
			localObject1 = Integer.valueOf(this.eyeLabelSize);
			break;
		case 13:
			localObject1 = Integer.valueOf(this.rectWidth);
			break;
		case 11:
			localObject1 = Integer.valueOf(this.overlayColor);
			break;
		case 16:
			this.overlayColor = ((Integer)paramVarArgs[0]).intValue();
			break;
		case 32:
		{
			int widthMsrSpec = ((Integer)paramVarArgs[0]).intValue();
			int heightMsrSpec = ((Integer)paramVarArgs[1]).intValue();

			MSCEngine localMSCEngine = this.engine;
			// Layout is adjusted here only when the engine's camera index is 1.
			if ((localMSCEngine != null) && (localMSCEngine.mCameraController.getCameraIndex() == 1)) {
				int frameWidth = MeasureSpec.getSize(widthMsrSpec);
				int frameHeight = MeasureSpec.getSize(heightMsrSpec);

				// Zero sizes, e.g. an UNSPECIFIED spec of size 0, skip the resize.
				if ((frameWidth > 0) && (frameHeight > 0)) {
					IntPair frameRatio = computeLayoutSize(frameWidth, frameHeight);

					if (frameRatio != null) {
						frameWidth = frameRatio.first;
						frameHeight = frameRatio.second;

						RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(frameWidth, frameHeight);
						// 13 = RelativeLayout.CENTER_IN_PARENT
						params.addRule(13, -1);

						this.cameraPreview.setLayoutParams(params);
						this.overlayView.setLayoutParams(params);

						if (this.engine.mCameraController.getCameraIndex() == 2) {
							setMeasuredDimension(frameWidth, frameHeight);
						}
					}
				}
			}

			// The parent measurement always runs last with the original specs, so the view still
			// gets a measured size.
			super.onMeasure(widthMsrSpec, heightMsrSpec);
			break;
		}
		case 19:
			this.rectWidth = ((Integer)paramVarArgs[0]).intValue();
			break;
		case 4:
		{
			FocusOverlayView localFocusOverlayView = this.overlayView;
			Canvas localCanvas = null;
			try
			{
				// Clears the overlay surface to transparent; a lockCanvas failure is ignored and
				// the unlock is still attempted in finally, with its own failure ignored too.
				localCanvas = localFocusOverlayView.holder.lockCanvas();
				localCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
			}
			catch (Exception localException1)
			{
				
			}
			finally
			{
				try
				{
					localFocusOverlayView.holder.unlockCanvasAndPost(localCanvas);
				}
				catch (Exception localException3) 
				{
					
				}
				
			}
			break;
		}
		case 7:
		case 5:
			// The overlay targets and the shape list are reset only when both exist.
			if (this.shapes != null) {
				FocusOverlayView localOverlayView = this.overlayView;
				if (localOverlayView != null) {
					localOverlayView.resetTargets();
					this.shapes.clear();
				}
			}
			break;
		case 15:
			this.eyeLabelSize = ((Integer)paramVarArgs[0]).intValue();
			break;
		case 18:
			this.rectStrokeWidth = ((Integer)paramVarArgs[0]).intValue();
			break;
		case 25:
		{
			IntPair r = null;
			int w = ((Integer)paramVarArgs[0]).intValue();
			int h = ((Integer)paramVarArgs[1]).intValue();
			// Null is returned unless a bound engine has multi-buffer enabled; the texture is
			// created and configured as part of sizing.
			if ((this.engine != null) && (this.engine.mCameraController.isMultiBufferEnabled()))
			{
				this.engine.mCameraController.createTexture();
				this.engine.mCameraController.configureTexture();
				if (1 == this.usesRatio)
				{
					// ratio is preview width over height divided by the focus value, inverted at
					// display rotation 90 or 270. With 1920x1080, focus value 1 and rotation 90 it
					// is 0.5625; for a 1080x2000 box wTmp is 1125, above 1080, so h becomes 1920
					// and the result is 1080x1920.
					float ratio = (float) this.engine.mCameraController.previewWidth / this.engine.mCameraController.previewHeight / this.engine.mCameraController.getFocusFloatValue();
					if ((this.engine.mCameraController.displayRotation == 90) || (this.engine.mCameraController.displayRotation == 270))
						ratio = 1.0F / ratio;
					int wTmp = (int)(h * ratio);
					if (wTmp > w)
					{
						h = (int)(w / ratio);
					}
					else
					{
						// Otherwise the height is kept and the width shrinks to fit, e.g. a
						// 1080x1600 box gives 900x1600.
						w = wTmp;
					}
				}
				r = new IntPair(w, h);
			}
			return r;
		}
		case 17:
			this.overlayEyes = ((Boolean)paramVarArgs[0]).booleanValue();
			break;
		case 12:
			localObject1 = Integer.valueOf(this.rectStrokeWidth);
			break;
		case 20:
			this.showEyeLabel = ((Boolean)paramVarArgs[0]).booleanValue();
			break;
		case 3:
		{
			int tmpRotation = ((Integer)paramVarArgs[0]).intValue();
			
			// Children are rebuilt in z-order: with rotation 1 the camera preview plus the
			// placeholder, otherwise the texture view, and the overlay always last, on top.
			removeAllViews();
			
			View cView = this.textureView;
			if (tmpRotation == 1)
			{
				addView(this.cameraPreview);
				cView = this.placeholderView;
			}
			
			addView(cView);
			addView(this.overlayView);
			
			break;
		}
		case 29:
			try {
				// If a child fails to construct, the error is printed and the fields after the
				// failing one keep their previous values.
				this.cameraPreview = new CameraPreview(this, getContext());
				this.textureView = new PreviewTextureView(getContext());
				this.overlayView = new FocusOverlayView(this, getContext());
				this.placeholderView = new HiddenSurfaceView(getContext());
			} catch (Exception e) {
			    e.printStackTrace();

				return null;
			}
			break;
		case 9:
			localObject1 = cameraPreview;
			break;
		case 14:
		{
			// Unregisters the view, then, if a camera is open, detaches the preview callback and
			// surface callback before releasing the camera and clearing the reference; any
			// failure, including no bound engine, is ignored.
			if (instances != null) {
				try {
					instances.remove(this);
				} catch (Exception e) {
				}
			}

			if (cameraPreview == null) {
				break;
			}
			
			// The preview points back to the view that created it, so this is this view.
			MorphoSurfaceView localMorphoSurfaceView = cameraPreview.view;
			try {
				if (engineOf(localMorphoSurfaceView).mCameraController.camera != null) {
					engineOf(localMorphoSurfaceView).mCameraController.camera.setPreviewCallback(null);
					cameraPreview.getHolder().removeCallback(cameraPreview);
					
					engineOf(localMorphoSurfaceView).mCameraController.camera.release();
					engineOf(localMorphoSurfaceView).mCameraController.camera = null;
				}
			} catch (Exception e) {
			}
			
			break;
		}
		case 8:
			try {
				// Overlay geometry is built only while the engine is in IS_START; any exception,
				// such as no bound engine, just ends the case.
				if (engine.getState() != MSCEngine.State.IS_START) {
					break;
				}
				
				if (marks == null) {
					marks = new ArrayList();
				}
				
				if (shapes == null) {
					shapes = new ArrayList();
				}
				
				float[] rect = new float[8];
				float[] rect_pts = new float[8];

				int head = this.engine.mMoveControl.centerX;
				int centerY = this.engine.mMoveControl.centerY;
				int width = this.engine.mMoveControl.width;
				int height = this.engine.mMoveControl.height;
				int angle = this.engine.mMoveControl.angle;
				int orientation = this.engine.mMoveControl.orientation;

				// Corners of an axis-aligned box around the centre, from top-left clockwise, then
				// rotated by angle about that centre. Integer halving means a width of 101 gives a
				// half-width of 50.
				rect[0] = (head - (width / 2));
				rect[1] = (centerY - (height / 2));
				rect[2] = (head + (width / 2));
				rect[3] = (centerY - (height / 2));
				rect[4] = (head + (width / 2));
				rect[5] = (centerY + (height / 2));
				rect[6] = (head - (width / 2));
				rect[7] = (centerY + (height / 2));

				android.graphics.Matrix focusMatrix = new android.graphics.Matrix();
				focusMatrix.setRotate(angle, head, centerY);

				focusMatrix.mapPoints(rect_pts, rect);
				
				// Only rotation 1 maps the points to the preview and stores a shape; otherwise the
				// rotated points are computed and dropped.
				if (engine.mRotation == 1) {
					Rect previewFrame = null;
					if (engine.mCameraController.getCameraIndex() == 1){
						previewFrame = cameraPreview.holder.getSurfaceFrame();
                    }
					else{
						previewFrame = new Rect(0, 0, (int)textureView.getMeasuredWidth(), (int)textureView.getMeasuredHeight());
                    }

					int pWidth = previewFrame.right - previewFrame.left;
					int pHeight = previewFrame.bottom - previewFrame.top;
					int frameW = this.engine.mCameraController.previewWidth;
					int frameH = this.engine.mCameraController.previewHeight;
					int orientCam = this.engine.mCameraController.sensorOrientation;

					// map from the camera's -1000..1000 space to preview pixels
					android.graphics.Matrix m = new android.graphics.Matrix();
					// Maps frame pixels into the -1000..1000 space, mirrors, rotates by the sensor
					// orientation, then scales and centres onto the preview. A 1920x1080 frame's
					// centre (960, 540) becomes (0, 0) and then lands at the preview's middle.
					m.setScale(2000.0F / frameW, 2000.0F / frameH);
					m.postTranslate(-1000.0F, -1000.0F);
					m.postScale(this.engine.mCameraController.mirrored ? -1 : 1.0F, 1.0F);
					m.postRotate(orientCam);
					m.postScale(pWidth / 2000.0F, pHeight / 2000.0F);
					m.postTranslate(pWidth / 2.0F, pHeight / 2.0F);

					// The mapped points overwrite rect, and that array is what the OverlayShape
					// copies.
					m.mapPoints(rect, rect_pts);

					OverlayShape os = new OverlayShape(rect, orientation);
					shapes.add(os);
				}
				break;
			} catch (Exception e) {
				e.toString();
				break;
			}
		case 27:
		{
			MorphoSurfaceView localMorphoSurfaceView3 = (MorphoSurfaceView)paramVarArgs[0];
			if (instances == null) {
				instances = new ArrayList();
			}
			// No duplicate check, so a view registered twice is listed twice.
			instances.add(localMorphoSurfaceView3);
			break;
		}
		case 28:
		{
			MorphoSurfaceView localMorphoSurfaceView2 = (MorphoSurfaceView)paramVarArgs[0];
			if (instances == null) {
				break;
			}
			try {
				// Removes only the first matching entry.
				instances.remove(localMorphoSurfaceView2);
			} catch (Exception e) {
			}

			break;
		}
		case 6:
			try {
				if (this.engine.getState() != MSCEngine.State.IS_START) {
					break;
				}
				
				if (marks == null) {
					marks = new ArrayList();
				}
				
				if (shapes == null) {
					shapes = new ArrayList();
				}
				
				float[] rect = new float[8];
				float[] rect_pts = new float[8];
				android.graphics.Matrix focusMatrix = new android.graphics.Matrix();

				int frameW = this.engine.mCameraController.previewWidth;
				int frameH = this.engine.mCameraController.previewHeight;
				float xLimit = (float)this.engine.GetDoubleParameter(208898);
				float yLimit = (float)this.engine.GetDoubleParameter(208899);
				float focusWidth = (float)this.engine.GetDoubleParameter(208900);
				float focusHeight = (float)this.engine.GetDoubleParameter(208901);

				rect[0] = xLimit;
				rect[1] = yLimit;
				rect[2] = (xLimit + focusWidth);
				rect[3] = yLimit;
				rect[4] = (xLimit + focusWidth);
				rect[5] = (yLimit + focusHeight);
				rect[6] = xLimit;
				rect[7] = (yLimit + focusHeight);

				int previewWidth;
				int previewHeight;
				// The preview size comes from the surface frame for camera index 1 and from the
				// texture view otherwise.
				if ((1 == this.engine.mCameraController.getCameraIndex())) {
					Rect previewFrame = this.cameraPreview.getHolder().getSurfaceFrame();

					previewWidth = (previewFrame.right - previewFrame.left);
					previewHeight = (previewFrame.bottom - previewFrame.top);
				} else {
					previewWidth = this.textureView.getWidth();
					previewHeight = this.textureView.getHeight();
				}

				int camOrientation = this.engine.mCameraController.sensorOrientation;
				boolean needsMirror = this.engine.mCameraController.mirrored;
				focusMatrix.setScale(needsMirror ? -1.0F : 1.0F, 1.0F);
				
				// At sensor orientation 90 or 270 the frame width and height swap in the scale; a
				// 1080x1920 preview with a 1920x1080 frame at 90 gives scale 1 on both axes.
				if ((camOrientation != 90) && (camOrientation != 270))
				{
					focusMatrix.postScale((float) previewWidth / frameW, (float) previewHeight / frameH);
				}
				else
				{
					focusMatrix.postScale((float) previewWidth / frameH, (float) previewHeight / frameW);
				}

				if (needsMirror)
				{
					// Mirroring with -1 sends x into negative values, and shifting by previewWidth
					// brings it back into 0..previewWidth.
					focusMatrix.postTranslate(previewWidth, 0.0F);
				}
				
				focusMatrix.mapPoints(rect_pts, rect);

				OverlayShape os = new OverlayShape(rect_pts, 8193);
				shapes.add(os);
				break;
			} catch (Exception e) {
				e.toString();
				break;
			}
		case 31:
			super.onFinishInflate();
			break;
		case 33:
			localObject1 = super.onSaveInstanceState();
			break;
		}
		
		return localObject1;
	}
	
	public static MSCEngine engineOf(MorphoSurfaceView view) {
		return (MSCEngine)dispatchStatic(878829, new Object[] {view});
	}

	public static Object dispatchStatic(int paramInt, Object... paramVarArgs)
	{
		int j = 0;
		Object localObject = null;
		switch (paramInt % (0xebdd660 ^ RandomSource3.nextInt3()))
		{
		
		case 30:
			if (instances == null)
			{
				j = 0;
			}
			else
			{
				// The count is zero until the first registration creates the list.
				j = instances.size();
			}
			localObject = Integer.valueOf(j);
			break;

		case 23:
			// Reads the field directly, so the result is null when no engine is bound.
			localObject = ((MorphoSurfaceView)paramVarArgs[0]).engine;
			break;

		case 24:
		{
			MSCEngine me = (MSCEngine)paramVarArgs[0];
			int cameraId = ((Integer)paramVarArgs[1]).intValue();

			// bind the engine to the first free view facing the requested camera
			for (int i3 = 0; instances != null && i3 < instances.size(); i3++)
			{
				MorphoSurfaceView view2 = (MorphoSurfaceView)instances.get(i3);

				if (view2.engine == null)
				{
					// Views are matched in registration order, and a view with facing 0 takes any
					// camera id. Nothing is returned while instances is still null.
					if ((cameraId == view2.cameraFacing) || (view2.cameraFacing == 0))
					{
						// Binding also hands the view's context to the engine, and a bound view is
						// skipped by later searches; if no view matches, null is returned.
						view2.engine = me;
						me.setContext(view2.getContext());
						return view2;
					}
				}
			}
			break;
		}

		case 26:
			// Forwards the two sizes to the given view's computeLayoutSize.
			localObject = ((MorphoSurfaceView)paramVarArgs[0]).computeLayoutSize(((Integer)paramVarArgs[1]).intValue(), ((Integer)paramVarArgs[2]).intValue());
			break;
		}
		
		return localObject;
	}
	
	public Object invoke(int paramInt, Object... paramVarArgs)
	{
		return dispatch(paramInt, paramVarArgs);
	}
}
