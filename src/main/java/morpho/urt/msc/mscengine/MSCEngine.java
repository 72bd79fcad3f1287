/*
 * Bridges Java code to a native capture engine through a single handle, mMSCHandle, which every
 * native call receives. Init starts the native side, chooses and configures a camera controller
 * from the camera API value, applies device calibration and registers the Java callbacks the
 * native engine fires. The Trigger_ methods pass on any non-zero status they are given, check the
 * engine state and then hand Task2 objects to runWithFlags, which runs each one on the UI thread,
 * on a new thread or inline. The shared state is the singleton, mState, mEngineStatus,
 * mSurfaceMode and the controller.
 */
package morpho.urt.msc.mscengine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import morpho.urt.msc.models.MSCCallback;
import morpho.urt.msc.models.MSCInfo;
import morpho.urt.msc.models.MSCLogCallback;
import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTImage;

/**
 * One instance normally serves the whole process through getInstance; the static Init
 * re-initialises that same object instead of building a new one.
 */
public class MSCEngine
{

	/** The engine's life cycle: not initialised, initialised, started, stopped. */
	public enum State { NONE, IS_INIT, IS_START, IS_STOP }

	/**
	 * Java-side API version constant; the static Init checks its own apiVersion argument against
	 * the literal 3, not against this value.
	 */
	public static final int MSC_JAVA_API_VERSION = 10;

	public static MSCInfo getMSCVersion()
	{
		return MSCVersion();
	}

	public static MSCInfo getMSCAplliVersion(int appliId, int major, int minor)
	{
		return MSCAppliVersion(appliId, major, minor);
	}

	public native static MSCInfo MSCVersion();

	public native static MSCInfo MSCAppliVersion(int appliId, int major,
										  int minor);

	private native int MSCInit(int cameraApi, int width, int format, MSCLogCallback logcb,
								int runtimeHandlerType, int nbUserBuffers,
								RTBuffer[] userBuffers);

	private native int MSCClose(long handle);

	private native int MSCRegisterCallback(long handle, int id, MSCCallback cb);

	private native int MSCSetStringParameter(long handle, int key, String value);

	private native String MSCGetStringParameter(long handle, int key);

	private native int MSCSetInt32Parameter(long handle, int key, int value);

	private native int MSCGetInt32Parameter(long handle, int key);

	private native int MSCSetDoubleParameter(long handle, int key, double value);

	private native double MSCGetDoubleParameter(long handle, int key);

	private native int MSCSetInt64Parameter(long handle, int key, long value);

	private native long MSCGetInt64Parameter(long handle, int key);

	private native RTBuffer MSCGetBufferParameter(long handle, int key);

	private native int MSCSetBufferParameter(long handle, int key,
											 RTBuffer value);

	private native RTImage MSCGetImageParameter(long handle, int key);

	private native int MSCSetImageParameter(long handle, int key, RTImage value);

	private native int MSCSetPointerParameter(long handle, int key, long handle2);

	private native int MSCSetPointerParameter(long handle, int key, Object value);

	private native Object MSCGetPointerParameter(long handle, int key);

	private native ByteBuffer MSCGetByteBufferParameter(long handle, int key);

	private native int MSCSetByteBufferParameter(long handle, int key,
												 ByteBuffer value);

	private native int MSCPreviewCallback(long handle, byte[] data, int height,
										  int width, int stride, int isFrontCam);

	private native int MSCPreviewCallback2(long handle,
										   ByteBuffer y, ByteBuffer cb, ByteBuffer cr,
										   int yw, int yh, int ystride, int cbw, int cbh, int cbstride,
										   int yPixStrid, int cbPixStride,
										   int isFrontCam);

	private native int MSCPreviewFNCallback(long handle, byte[] data, int height,
											int width, int stride, int isFrontCam);

	private native int SendCameraError(long handle);

	private native int SendPreviewStatus(long handle, int status);

	private native int MSCTriggerEvent(long handle, int key);

	private native int PushDoubleValue(long handle, String key, double value);

	private native int MSCPushImageBuffer(long handle, byte[] data, int rotation);

	private native int setAndroidCalib(long handle, String jsonCalib);

	private native int MSCIsCallbackRegistered(long handle, int id);

	private native int MSCInternalSetStringParameter(long handle, int key,
													 String value);

	private native String MSCInternalGetStringParameter(long handle, int key);

	private native int MSCInternalSetInt32Parameter(long handle, int key,
													int value);

	private native int MSCInternalGetInt32Parameter(long handle, int key);

	private native int MSCInternalSetDoubleParameter(long handle, int key,
													 double value);

	private native double MSCInternalGetDoubleParameter(long handle, int key);

	public native long GetFNDirectCallback();

	private native int MSCInternalRegisterCallback(long handle, int id,
												   MSCCallback cb);

	public native static void MSCY800toARGB8888(byte[] data, Bitmap bitmap);

	public native static void MSCARGB8888toY800(byte[] data, Bitmap bitmap);

	public native static void MSCRGB565toY800(byte[] data, Bitmap bitmap);

	public native static void MSCconvertImage(byte[] data, int format,
											  Bitmap bitmap);

	/**
	 * Public static flags that no method shown here reads or writes.
	 */
	public static boolean sFirstOption;
	public static boolean sSecondOption;
	public static boolean sThirdOption;
	public static boolean sFourthOption;
	public static boolean sFifthOption;
	public static boolean sSixthOption;
	public static boolean sSeventhOption;

	public static volatile MSCEngine singleInstance;

	public DeviceControl mDeviceControl;

	/**
	 * Constants declared final on the instance, so each engine carries fixed copies.
	 */
	public final int mMode = 1;

	public MorphoSurfaceView mSurfaceView = null;

	public int mMoveCount = 0;

	public String mDeviceModel = null;

	// event ids under which the internal callbacks are registered
	public int mCaptureEventId = 134283265;
	public int mCaptureAuxEventId = 134283266;
	public int mAuxEventId = 134287361;
	public int mFocusRegionEventId = 134291457;
	public int mAutoFocusEventId = 134291458;
	public int mTorchEventId = 134291459;
	public int mOverlayEventId = 134295553;
	public int mOverlayClearEventId = 134295554;
	public int mFocusBoxEventId = 134299649;
	public int mFocusResetEventId = 134299650;
	public int mExtraEventId = 134311937;
	public int mVisibilityEventId = 134316033;
	public int mExposureLockEventId = 134320129;
	public int mExposureResetEventId = 134320130;
	public int mExposureAuxEventId = 134320131;
	public int mExposureSyncEventId = 134320132;

	/**
	 * mState follows the native life cycle (Init sets IS_INIT), while mEngineStatus follows the
	 * preview; the Trigger methods gate on different ones, so both must be kept up to date.
	 */
	public MSCEngine.State mState = MSCEngine.State.NONE;
	public EngineTarget mSurfaceMode = EngineTarget.UNKNOWN;
	public EngineState mEngineStatus = EngineState.STOPPED;

	public int mCameraApi = 0;
	public int mWidth = 0;
	public int mHeight = 0;
	public boolean mPreviewStarted = false;
	public int mRotation = 0;
	public int mCallbackBusy = 0;
	public int mDeviceIsMorpho = 0;

	public Context mContext = null;

	public CameraController mCameraController = null;

	public boolean mPreviewFn = false;
	public MSCLogCallback mLogCallback = null;

	public Object mMoveControlInstance = null;

	/** The focus region the engine's focus events track (FocusRegionCallback, FocusBoxCallback). */
	public FocusBox mMoveControl = null;
	/** Copies of the tracked focus regions, kept for the autofocus and focus-reset events. */
	public List<FocusBox> markerCopies = null;
	/** 1 while the native engine asks for a fingerprint focus (MSC_CAMERA_ASK_FP_FOCUS). */
	public int askFpFocus = 0;
	public Object mcp2221 = null;
	public Constructor mControlConstructor = null;
	public Constructor mDeviceConstructor = null;
	public Object mControlTarget = null;
	public Method mConnectMethod = null;
	public Method mExposureMethod = null;
	public Method mGetBitMethod = null;
	public Method mSetBitMethod = null;
	public Method mSetLevelMethod = null;
	public Method mSetModeMethod = null;
	public Method mLockMethod = null;
	public BroadcastReceiver mReceiver = null;
	public Class mModeClass = null;

	public long mTimestamp = 0L;
	public long mPreviousTimestamp = 0L;

	/**
	 * Every native call here passes this value, so it must be set through setHandle or
	 * setMSCHandle before parameter or event calls can reach a live engine; until then it is 0.
	 */
	public long mMSCHandle = 0L;

	public final Lock mLock = new ReentrantLock();

	public int[] mIntBuffer = null;

	public final int mOffsetZero = 0;

	public final int mRetryLimit = 3;

	public List mEntries = null;
	public int mEntryIndex = 0;

	/**
	 * Values of the cameraApi argument that Init and the Trigger methods branch on; MSC_VISIBILITY
	 * is compared against cameraApi too, not against a format.
	 */
	private final int MSC_CAMERA_API_1 = 2;
	private final int MSC_CAMERA_API_2 = 4;
	private final int MSC_CAMERA_PREVIEW_API_2 = 128;
	private final int MSC_CAMERA_API_3 = 256;
	private final int MSC_VISIBILITY = 32;

	public MSCEngine()
	{

	}

	/**
	 * Returns the native init status unchanged; all Java-side setup runs only when that status is
	 * 0, so a failed init leaves mState and the callbacks untouched.
	 */
	public int Init(int cameraApi, int width, int format,
					String calibration, MSCLogCallback logcb, int runtimeHandlerType,
					RTBuffer[] userBuffers)
	{

		// mHeight receives the format argument, and later format checks such as isMoveFormat,
		// Trigger_Start and enableMoveControl test mHeight.
		mCameraApi = cameraApi;
		mWidth = width;
		mHeight = format;
		mSurfaceMode = EngineTarget.UNKNOWN;
		mEngineStatus = EngineState.STOPPED;
		mLogCallback = logcb;
		String mAndroidCalib;
		int ret;

		// Any null userBuffers array throws here before the native call, because its length is
		// read.
		ret = MSCInit(cameraApi, width, format,
				logcb, runtimeHandlerType, userBuffers.length, userBuffers);

		if (ret == 0)
		{

			mState = MSCEngine.State.IS_INIT;

			// Both locals get Build.MODEL; the model string picks the focus mode and is later sent
			// as calibration.
			mAndroidCalib = mDeviceModel = Build.MODEL;

			// Camera API values 2, 4 and 256 get a CameraUtils2 controller; every other value,
			// including 128 and 32, falls to the plain CameraController.
			if (cameraApi == MSC_CAMERA_API_2 || cameraApi == MSC_CAMERA_API_1
					|| cameraApi == MSC_CAMERA_API_3)
			{

				mCameraController = new CameraUtils2(this);

				if (cameraApi == MSC_CAMERA_API_2)
				{
					// API 4 caps preview pixels at the same value as API 256, but picks autofocus
					// only for models whose name contains the listed substring, else the middle
					// fingerprint focus mode.
					mCameraController.setMaxPreviewPixels(8294400);
					if (mAndroidCalib.toLowerCase().contains("core-x4"))
						mCameraController.focusMode = CameraSetting.MSC_CAMERA_FOCUS_MODE_AUTO.value;
					else
						mCameraController.focusMode = CameraSetting.MSC_CAMERA_FOCUS_MODE_FP_MIDDLE
								.value;
				}
				else if (cameraApi == MSC_CAMERA_API_3)
				{
					mCameraController.setMaxPreviewPixels(8294400);
					mCameraController.focusMode = CameraSetting.MSC_CAMERA_FOCUS_MODE_AUTO.value;
					// Only API 256 sets this native int parameter to 1, right after choosing
					// autofocus.
					SetInt32Parameter(197388, 1);

				}
				else if (cameraApi == MSC_CAMERA_API_1)
				{

					// API 2 gets a smaller preview pixel cap and keeps the controller's default
					// focus mode.
					mCameraController.setMaxPreviewPixels(921600);

				}

			}
			else
			{

				mCameraController = new CameraController(this);

			}
			// mDeviceIsMorpho is 1 only when Build.DEVICE equals one of the three listed names
			// exactly, since compareTo returns 0 only on an exact match.
			String mModel = Build.DEVICE;
			if (mModel.compareTo("morpho") == 0
					|| mModel.compareTo("MorphoTablet2") == 0
					|| mModel.compareTo("MorphoTablet 2") == 0)
				mDeviceIsMorpho = 1;

			// Sends the model string to the native calibration lookup; a result of 0 marks
			// calibration as found on the controller, which later appears in getCalibrationJson.
			int calibResult = mDeviceModel != null ? setAndroidCalib(mMSCHandle, mDeviceModel) : -1;

			if ((mCameraController != null) && (calibResult == 0))
			{

				mCameraController.calibrationFound = 1;

			}

			if (mCameraController != null)
			{
				// With API 32 and format 135170 the controller's adjustment is switched off from
				// the start; Trigger_Start applies the same rule to formats 135170 and 135175.
				if (cameraApi == MSC_VISIBILITY)
				{
					if (format == 135170)
						mCameraController.adjustEnabled = false;
				}
			}
			// Registers the same eleven internal callbacks as registerCallbacks; the visibility
			// callback is added later by Trigger_Start_Preview, and only for API 32.
			RegisterCallback(mTorchEventId,
					new TorchCallback(this));
			RegisterCallback(mFocusBoxEventId,
					new FocusBoxCallback(this));
			RegisterCallback(mFocusResetEventId,
					new FocusResetCallback(this));
			RegisterCallback(mFocusRegionEventId,
					new FocusRegionCallback(this));
			RegisterCallback(mAutoFocusEventId,
					new AutoFocusCallback(this));
			RegisterCallback(mCaptureEventId,
					new CaptureCallback(this));
			RegisterCallback(mOverlayClearEventId,
					new OverlayClearCallback(this));
			RegisterCallback(mOverlayEventId,
					new OverlayCallback(this));
			RegisterCallback(mExposureResetEventId,
					new ExposureResetCallback(this));
			RegisterCallback(mExposureSyncEventId,
					new ExposureSyncCallback(this));
			RegisterCallback(mExposureLockEventId,
					new ExposureLockCallback(this));
		}
		return ret;
	}

	/**
	 * Repeats Init's eleven registrations, for callers that need them made again against the
	 * current handle.
	 */
	public void registerCallbacks()
	{
		RegisterCallback(mTorchEventId,
				new TorchCallback(this));
		RegisterCallback(mFocusBoxEventId,
				new FocusBoxCallback(this));
		RegisterCallback(mFocusResetEventId,
				new FocusResetCallback(this));
		RegisterCallback(mFocusRegionEventId,
				new FocusRegionCallback(this));
		RegisterCallback(mAutoFocusEventId,
				new AutoFocusCallback(this));
		RegisterCallback(mCaptureEventId,
				new CaptureCallback(this));
		RegisterCallback(mOverlayClearEventId,
				new OverlayClearCallback(this));
		RegisterCallback(mOverlayEventId,
				new OverlayCallback(this));
		RegisterCallback(mExposureResetEventId,
				new ExposureResetCallback(this));
		RegisterCallback(mExposureSyncEventId,
				new ExposureSyncCallback(this));
		RegisterCallback(mExposureLockEventId,
				new ExposureLockCallback(this));
	}

	public void setContext(Context appContext)
	{
		mContext = appContext;
	}

	/**
	 * Returns -1000 without touching native code when the engine was never initialised; it does
	 * not change mState itself.
	 */
	public int Close()
	{
		int ret = -1000;
		if (mState != MSCEngine.State.NONE)
		{
			ret = MSCClose(mMSCHandle);
		}
		return ret;
	}

	private void setMSCHandle(long h)
	{
		mMSCHandle = h;

	}

	public long getMSCHandle()
	{
		return mMSCHandle;
	}

	public MSCEngine.State getState()
	{
		return mState;
	}

	public int RegisterCallback(int id, MSCCallback cb)
	{
		return MSCRegisterCallback(mMSCHandle, id, cb);
	}

	/**
	 * Registers through the native internal path rather than the public one used by
	 * RegisterCallback.
	 */
	private int registerInternalCallback(int id, MSCCallback cb)
	{
		return MSCInternalRegisterCallback(mMSCHandle, id, cb);
	}

	public int SetStringParameter(int key, String s)
	{

		return MSCSetStringParameter(mMSCHandle, key, s);
	}

	public String GetStringParameter(int key)
	{
		return MSCGetStringParameter(mMSCHandle, key);
	}

	public int SetInt32Parameter(int key, int val)
	{

		return MSCSetInt32Parameter(mMSCHandle, key, val);

	}

	public int GetInt32Parameter(int key)
	{
		int ret = -1;
		ret = (int) MSCGetInt32Parameter(mMSCHandle, key);
		return ret;
	}

	public int SetDoubleParameter(int key, double val)
	{

		return MSCSetDoubleParameter(mMSCHandle, key, val);

	}

	public double GetDoubleParameter(int key)
	{
		double ret = -1;
		ret = (double) MSCGetDoubleParameter(mMSCHandle, key);
		return ret;
	}

	public int SetInt64Parameter(int key, long l)
	{

		return MSCSetInt64Parameter(mMSCHandle, key, l);
	}

	public long GetInt64Parameter(int key)
	{
		return MSCGetInt64Parameter(mMSCHandle, key);
	}

	public RTBuffer GetBufferParameter(int key)
	{
		return MSCGetBufferParameter(mMSCHandle, key);
	}

	public int SetBufferParameter(int key, RTBuffer b)
	{
		return MSCSetBufferParameter(mMSCHandle, key, b);
	}

	public RTImage GetImageParameter(int key)
	{
		return MSCGetImageParameter(mMSCHandle, key);
	}

	public int SetImageParameter(int key, RTImage i)
	{
		return MSCSetImageParameter(mMSCHandle, key, i);
	}

	public int SetPointerParameter(int key, long i)
	{
		return MSCSetPointerParameter(mMSCHandle, key, i);
	}

	/**
	 * Key 197903 also stores the object as mContext before it is forwarded; an object that is not
	 * a Context returns -2 and is not forwarded, while null passes the cast and clears mContext.
	 */
	public int SetPointerParameter(int key, Object i)
	{
		// this key carries the application context
		if (key == 197903)
		{
			try
			{
				setContext((Context) i);
			}
			catch (ClassCastException e)
			{
				return -2;
			}
		}
		return MSCSetPointerParameter(mMSCHandle, key, i);
	}

	public ByteBuffer GetByteBufferParameter(int key)
	{
		return MSCGetByteBufferParameter(mMSCHandle, key);
	}

	public int SetByteBufferParameter(int key, ByteBuffer b)
	{
		return MSCSetByteBufferParameter(mMSCHandle, key, b);
	}

	/**
	 * Like Close, it refuses with -1000 while mState is NONE.
	 */
	public int TriggerEvent(int key)
	{
		int ret = -1000;
		if (mState != MSCEngine.State.NONE)
		{
			ret = MSCTriggerEvent(mMSCHandle, key);
		}
		return ret;
	}

	/**
	 * Each Trigger method takes the status of an earlier step and returns it untouched unless it
	 * is 0.
	 */
	public int Trigger_Start(int ret)
	{
		if (ret == 0)
		{
			// Formats 135170 and 135175 turn adjustment off; every other format enables it and
			// asks for one adjustment pass before the region task runs.
			if (mHeight != 135170 && mHeight != 135175)
			{
				mCameraController.adjustEnabled = true;
				mCameraController.adjustRequested = true;
			}
			else
			{
				mCameraController.adjustEnabled = false;
			}
			// false makes RegionTask run without task sync, unlike Trigger_StartTracking.
			ret = startOrStop(false);
		}
		return ret;
	}

	public int Trigger_Stop(int ret)
	{
		// With a surface view the stop task runs on the UI thread and this waits for its result;
		// without one it runs inline on the caller's thread.
		return ret == 0 ? runWithFlags(mSurfaceView != null, false, true, new StopTask(this)) : ret;

	}

	/**
	 * Fails with -1000 unless the preview is STARTED; for API 4 it also locks metering before the
	 * rotation is recomputed.
	 */
	public int Trigger_StartFirst(int ret)
	{
		if (ret == 0)
		{
			if (mEngineStatus != EngineState.STARTED)
			{
				ret = -1000;
			}
			else
			{
				if (mCameraApi == MSC_CAMERA_API_2 && mCameraController != null)
				{
					mCameraController.meteringLocked = true;
				}
				updateRotation();
				ret = 0;
			}
		}
		return ret;

	}

	/**
	 * Gates on mState being IS_START, not on mEngineStatus, so a running preview alone does not
	 * satisfy it.
	 */
	public int Trigger_StopFirst(int ret)
	{
		if (ret == 0)
		{
			if (mState != MSCEngine.State.IS_START)
			{
				ret = -1000;
			}
			else
			{
				ret = 0;
				if (mCameraApi == MSC_CAMERA_PREVIEW_API_2)
				{
					// For API 128 this clears the same parameter updateRotation reads last but
					// one, so the recomputed rotation no longer counts it.
					SetInt32Parameter(198158, 0);
					updateRotation();
				}
			}
		}
		return ret;

	}

	/**
	 * Returns -1000 if the preview is already STARTED, -1000 if surface mode needs a view that
	 * cannot be found, -1002 for texture mode without a context, and otherwise the start task's
	 * result.
	 */
	public int Trigger_Start_Preview(int ret)
	{
		if (ret == 0)
		{
			ret = -1000;
			if (mEngineStatus != EngineState.STARTED)
			{
				// The first start chooses the target: texture by default, switching to surface
				// mode only when a MorphoSurfaceView exists and one matches the camera parameter
				// 197377.
				if (mSurfaceMode == EngineTarget.UNKNOWN)
				{
					mSurfaceMode = EngineTarget.TEXTURE;
					if (MorphoSurfaceView.getCount() != 0
							&& (mSurfaceView = MorphoSurfaceView.viewFor(this, GetInt32Parameter(197377))) != null)
					{
						mSurfaceMode = EngineTarget.SURFACE;
					}
					if (mCameraApi == MSC_VISIBILITY)
					{
						RegisterCallback(mVisibilityEventId, new EngineCallback(this));
					}
					// The layout update runs on the UI thread and this waits for it, so the view
					// is laid out before the preview starts.
					if (mSurfaceView != null)
					{
						runWithFlags(true, false, true, new LayoutUpdateTask(this));
					}
				}
				else if (mSurfaceMode == EngineTarget.SURFACE && mSurfaceView == null)
				{
					// A later start in surface mode looks the view up again if it was lost, using
					// the same camera parameter.
					mSurfaceView = MorphoSurfaceView.viewFor(this, GetInt32Parameter(197377));
				}

				if (mSurfaceMode == EngineTarget.SURFACE)
				{
					if (mSurfaceView == null)
					{
						mSurfaceView = MorphoSurfaceView.viewFor(this, GetInt32Parameter(197377));
					}
					if (mSurfaceView == null)
					{
						return ret;
					}
				}
				else if (mSurfaceMode == EngineTarget.TEXTURE && mContext == null)
				{
					return -1002;
				}
				updateRotation();
				// Controller API 2 runs the start task on the UI thread, where the synchronous
				// flag is ignored; other APIs run it on a new thread, and the call waits only for
				// controller API 1, otherwise returning 0 at once.
				ret = runWithFlags(mCameraController.getCameraApi() == 2, true,
						mCameraController.getCameraApi() == 1, new StartPreviewTask(this));
			}
		}
		return ret;

	}

	public int Trigger_Stop_Preview(int ret)
	{
		if (ret == 0)
		{
			if (mEngineStatus != EngineState.STARTED)
			{
				ret = -1000;
			}
			else
			{
				// Not on the UI thread and not synchronous, so StopTask2 runs inline and its
				// result is returned directly.
				ret = runWithFlags(false, false, true, new StopTask2(this));
			}
		}
		return ret;

	}

	public int Trigger_Camera(int ret)
	{
		if (ret == 0)
		{
			// Refuses with -1000 while a start is still pending, so parameter changes cannot
			// overlap it.
			if (mEngineStatus == EngineState.START_ASKED)
			{
				ret = -1000;
			}
			else
			{
				ret = runWithFlags(mSurfaceView != null, false, true, new ParamUpdateTask(this));
			}
		}
		return ret;

	}

	public int Trigger_Allstarted(int ret)
	{
		// StartTask follows the same routing as Trigger_Stop: UI thread with a surface view, else
		// inline.
		return ret == 0 ? runWithFlags(mSurfaceView != null, false, true, new StartTask(this)) : ret;

	}

	public int Trigger_StartTracking(int ret)
	{
		// Same region task as Trigger_Start, but with task sync on and without changing the
		// adjustment flags.
		return ret == 0 ? startOrStop(true) : ret;

	}

	/**
	 * The two Dummy variants only flip mEngineStatus, so later Trigger checks see a started or
	 * stopped preview without the camera being touched.
	 */
	public int Trigger_Start_PreviewDummy(int ret)
	{
		if (ret == 0)
		{
			mEngineStatus = EngineState.STARTED;
			ret = 0;
		}
		return ret;

	}

	public int Trigger_Stop_PreviewDummy(int ret)
	{
		if (ret == 0)
		{
			mEngineStatus = EngineState.STOPPED;
			ret = 0;
		}
		return ret;

	}

	/**
	 * mPreviewFn chooses between two native entry points for the same single-plane frame; the
	 * boolean front-camera flag travels as 1 or 0.
	 */
	public int previewCallback(byte[] y, int height, int width, int stride,
							   boolean frontCam)
	{

		int ret = -1;
		int frontCamValue = frontCam ? 1 : 0;
		if (mPreviewFn)
		{
			ret = MSCPreviewFNCallback(mMSCHandle, y, height, width, stride,
					frontCamValue);
		}
		else
		{
			ret = MSCPreviewCallback(mMSCHandle, y, height, width, stride,
					frontCamValue);
		}
		return ret;
	}

	/**
	 * Three-plane variant: each plane comes with its own width, height, row stride and pixel
	 * stride, and cr shares cb's sizes.
	 */
	public int previewCallback2(ByteBuffer y, ByteBuffer cb, ByteBuffer cr, int yw,
								int yh, int ystride, int cbw, int cbh, int cbstride, int yPixStride,
								int cbPixStride, boolean isFrontCam)
	{
		int ret;
		ret = MSCPreviewCallback2(mMSCHandle, y, cb, cr, yw, yh, ystride, cbw, cbh, cbstride, yPixStride,
				cbPixStride, isFrontCam ? 1 : 0);
		return ret;
	}

	public int pushImage(byte[] p, int r)
	{
		int ret;
		ret = MSCPushImageBuffer(mMSCHandle, p, r);
		return ret;
	}

	/**
	 * Returns -1 without a native call when the model string was never set, which happens only
	 * when Init did not succeed.
	 */
	public int applyAndroidCalib()
	{
		return mDeviceModel != null ? setAndroidCalib(mMSCHandle, mDeviceModel) : -1;
	}

	/**
	 * Returns 1 when the format held in mHeight is one of the five values 139777 to 139781, else
	 * 0; for example 139779 gives 1 and 135170 gives 0.
	 */
	public int isMoveFormat()
	{
		return mHeight != 139777 && mHeight != 139778 && mHeight != 139779
				&& mHeight != 139780 && mHeight != 139781 ? 0 : 1;
	}

	public void sendPreviewStatus(int status)
	{
		// Status 0 first stores the calibration JSON under key 197382, so the native side has it
		// when the status arrives.
		if (status == 0)
		{
			SetStringParameter(197382, getCalibrationJson());
		}
		SendPreviewStatus(mMSCHandle, status);
	}

	/**
	 * Uses the same routing as the stop triggers, but discards the task's result.
	 */
	public void internalClose()
	{
		runWithFlags(mSurfaceView != null, false, true, new ReleaseTask(this));
	}

	public void sendCameraError()
	{
		SendCameraError(mMSCHandle);
	}

	/**
	 * Lazily creates the singleton with double-checked locking. singleInstance is volatile and
	 * public, so it can also be replaced directly.
	 */
	public static MSCEngine getInstance()
	{
		if (singleInstance == null)
		{
			synchronized (MSCEngine.class)
			{
				if (singleInstance == null)
				{
					singleInstance = new MSCEngine();
				}
			}
		}

		return singleInstance;
	}

	/**
	 * Sleeps for mLoop milliseconds unless mLoop is -1; both callers in this class pass -1, so for
	 * them it returns at once.
	 */
	public void moveControlLog(String s, int mLoop)
	{

		if (mLoop != -1)
		{
			try
			{
				Thread.sleep(mLoop);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	public void moveCameraControl(Boolean useMoveControl, String wbMode, int cct)
	{

		// Reads the controller's camera parameters, sets the white balance mode and writes them
		// back; mCameraController must be set, or this throws.
		Camera.Parameters cParam = mCameraController.getParameters2(mCameraController.camera);
		cParam.setWhiteBalance(wbMode);
		// Only the exact mode "manual" also sets the manual white balance keys, with cct as the
		// value.
		if (wbMode.compareTo("manual") == 0)
		{
			cParam.set("manual-wb-type", 0);
			cParam.set("manual-wb-value", cct);
		}
		mCameraController.applyParameters(mCameraController.camera, cParam);

		moveControlLog("MoveCameraCtrl", -1);

	}

	/**
	 * Works only after the reflective fields and mMoveControlInstance are filled in; every
	 * reflection failure is caught and dropped, so callers see no error.
	 */
	public void moveLedControl(Boolean flag1_on, Boolean flag2_on, int level)
	{

		if (mMoveControlInstance != null)
		{

			int flag1 = flag1_on ? 1 : 0;
			int flag2 = flag2_on ? 1 : 0;

			try
			{

				// Bits are cleared before the mode and level change and set only after them, so an
				// output that must end up on is never on while the level is being changed.
				if (!flag1_on)
					mSetBitMethod.invoke(mMoveControlInstance, (byte) 0, (byte) 0);

				if (!flag2_on)
					mSetBitMethod.invoke(mMoveControlInstance, (byte) 3, (byte) 0);

				// Passes the third constant of the reflected enum class as the mode.
				mSetModeMethod.invoke(mMoveControlInstance,
						mModeClass.getEnumConstants()[2]);

				mSetLevelMethod.invoke(mMoveControlInstance, (byte) level);

				if (flag1_on)
					mSetBitMethod.invoke(mMoveControlInstance, (byte) 0, (byte) 1);

				if (flag2_on)
					mSetBitMethod.invoke(mMoveControlInstance, (byte) 3, (byte) 1);

				// Reads bits 0 and 3 back to compare with the requested states; each comes back as
				// an int through a cast of the invoked result.
				int chk10 = (int) mGetBitMethod.invoke(mMoveControlInstance,
						(byte) 0);
				int chk11 = (int) mGetBitMethod.invoke(mMoveControlInstance,
						(byte) 3);

				if (chk10 != flag1 || chk11 != flag2)
				{
					String str1 = Integer.toString(chk10);
					String str2 = Integer.toString(chk11);
				}
				moveControlLog("MoveLEDCtrl", -1);
			}
			catch (Exception ex)
			{
			}

		}

	}

	/**
	 * Restores defaults: LED output 0 on at the stored visible power, automatic white balance,
	 * exposure compensation from its parameter, exposure unlocked, and the move counters cleared.
	 */
	public void resetMoveControl()
	{
		int level = GetInt32Parameter(MoveParameter.MSC_MOVE_POWER_VIS.value);
		// A power level of -1 from the parameter read skips the LED step.
		if (level != -1)
		{
			moveLedControl(Boolean.TRUE, Boolean.FALSE, level);
		}
		moveCameraControl(Boolean.FALSE, "auto", -1);
		// Skips the next 10 frames in the controller after the camera settings change.
		mCameraController.skipFrame = 10;
		int exp = GetInt32Parameter(MoveParameter.MSC_MOVE_EXPOSURE_COMP.value);
		mCameraController.setExposureCompensation(exp);
		mCameraController.setExposureLock(false);
		mCameraController.moveValueA = -1;
		mCameraController.moveValueB = -1;
		mMoveCount = 0;
	}

	/**
	 * In texture mode it returns before anything changes, so mRotation and mCallbackBusy keep
	 * their old values.
	 */
	public void updateRotation()
	{
		if (mSurfaceMode == EngineTarget.TEXTURE)
			return;

		int displayRotation = GetInt32Parameter(198147);

		// Starts from 0 and adds only positive values from the seven parameters, so zero or
		// negative ones count as nothing; for example 0, 2 and 1 sum to 3, which the clamp below
		// turns into 1.
		mRotation = 0;
		mCallbackBusy = 0;

		if (displayRotation > 0)
			mRotation = displayRotation;

		int overrideRotation = GetInt32Parameter(198148);

		if (overrideRotation > 0)
			mRotation += overrideRotation;

		int compRotation = GetInt32Parameter(198159);

		if (compRotation > 0)
			mRotation += compRotation;

		int fdRotation = GetInt32Parameter(198149);

		if (fdRotation > 0)
			mRotation += fdRotation;

		int trackingRotation = GetInt32Parameter(198150);

		if (trackingRotation > 0)
			mRotation += trackingRotation;

		int panRotation = GetInt32Parameter(198158);

		if (panRotation > 0)
			mRotation += panRotation;

		int remoteRotation = GetInt32Parameter(198151);

		if (remoteRotation > 0)
			mRotation += remoteRotation;

		// any positive sum is reduced to 1
		if (mRotation >= 1)
		{
			mRotation = 1;
		}
	}

	/**
	 * Parameter 197377 is a one-shot request that is cleared whenever it is positive; it switches
	 * only for 1 when not already on the front camera, 2 when not on the back camera, or 13 every
	 * time.
	 */
	public void checkCameraSwitch()
	{
		int requested = GetInt32Parameter(197377);
		if (requested > 0)
		{
			SetInt32Parameter(197377, 0);
			if (requested == 1 && !mCameraController.isFrontCamera()
					|| requested == 2 && !mCameraController.isBackCamera()
					|| requested == 13)
			{
				mCameraController.selectCamera(requested);
			}
		}
	}

	/**
	 * taskSync is handed on to RegionTask; the task runs on the UI thread only when a surface view
	 * exists, and otherwise inline.
	 */
	public int startOrStop(boolean taskSync)
	{

		return runWithFlags(mSurfaceView != null, false, true, new RegionTask(this, taskSync));
	}

	public boolean enableMoveControl()
	{
		// Because && binds tighter than ||, this is true for API 128 with any format, or for API
		// 32 with format 135175.
		return mCameraApi == MSC_CAMERA_PREVIEW_API_2
				|| mCameraApi == MSC_VISIBILITY && mHeight == 135175;
	}

	/**
	 * Chooses how a task runs: on the UI thread, on a new thread, or inline; -14 is returned when
	 * a wait is interrupted.
	 */
	private int runWithFlags(boolean isOnUiThread, boolean isSynchronous, boolean isBlocking,
							 Task2 action)
	{
		int ret = -14;
		if (isOnUiThread)
		{
			// The UI-thread path casts mContext to Activity, so mContext must be an Activity here
			// or the cast throws; isSynchronous is ignored on this path.
			SyncTask r = new SyncTask(action);
			((Activity) mContext).runOnUiThread(r);
			if (isBlocking)
			{
				try
				{
					// Blocks until the SyncTask releases done after running the action, then reads
					// the result it stored.
					r.done.acquire();
					ret = r.result;
				}
				catch (InterruptedException e)
				{
					ret = -14;
				}
			}
			else
			{
				// Non-blocking dispatch reports 0 at once, whatever the task later returns.
				ret = 0;
			}
		}
		else
		{
			if (isSynchronous)
			{
				SyncTask r = new SyncTask(action);
				// A fresh thread is started for each synchronous call; none is reused.
				Thread thread = new Thread(r);
				thread.start();
				if (isBlocking)
				{
					try
					{
						r.done.acquire();
						ret = r.result;
					}
					catch (InterruptedException e)
					{
						ret = -14;
					}
				}
				else
				{
					ret = 0;
				}
			}
			else
			{
				// The inline path runs on the caller's thread, so isBlocking makes no difference
				// here.
				ret = action.run();
			}
		}
		return ret;
	}

	/**
	 * Static helpers give other classes access to runWithFlags and let them set the handle, the
	 * state and the preview flag on a given engine.
	 */
	public static int runTask(MSCEngine engine, boolean isOnUiThread, boolean isSynchronous,
							  boolean isBlocking, Task2 action)
	{
		return engine.runWithFlags(isOnUiThread, isSynchronous, isBlocking, action);
	}

	public static long setHandle(MSCEngine engine, long handle)
	{
		return engine.mMSCHandle = handle;
	}

	public static Lock getLock(MSCEngine engine)
	{
		return engine.mLock;
	}

	public static MSCEngine.State setState(MSCEngine engine, MSCEngine.State state)
	{
		engine.mState = state;
		return state;
	}

	/** mPreviewStarted as the stop task tests it: 1 when started, else 0. */
	public int getPreviewFlag()
	{
		return mPreviewStarted ? 1 : 0;
	}

	public static boolean setPreviewStarted(MSCEngine engine, boolean started)
	{
		return engine.mPreviewStarted = started;
	}

	/**
	 * Builds a flat JSON object by string concatenation, every value quoted as a string; with a
	 * rear camera at 640x480 it starts with
	 * {"Type":"REAR","PreviewWidth":"640","PreviewHeight":"480", and so on.
	 */
	public String getCalibrationJson()
	{
		String commbobulate = "{\"Type\":";

		String stringCameraType = "";

		String stringPreviewWidth = "";

		String stringPreviewHeight = "";

		String stringOrientation = "";

		String stringcAPI = "";

		String stringLensCalibration = "";

		String morphoSurfaceView = "";

		String LensMinFocusDist = "";

		// Without a controller every field stays an empty string, but the keys are still written.
		if (mCameraController != null)
		{
			stringCameraType = mCameraController.isFrontCamera() ? "FRONT"
					: "REAR";

			stringPreviewWidth = String.valueOf(mCameraController.previewWidth);

			stringPreviewHeight = String.valueOf(mCameraController.previewHeight);

			stringOrientation = String.valueOf(mCameraController.getOrientation());

			stringcAPI = String.valueOf(mCameraController.getCameraApi());
			stringLensCalibration = String.valueOf(mCameraController.getLensCalibration());
			LensMinFocusDist = String.valueOf(mCameraController.focalLength);

			// MorphoSurfaceView is "No" only in texture mode; surface and unknown modes both give
			// "Yes".
			morphoSurfaceView = EngineTarget.TEXTURE == mSurfaceMode ? "No" : "Yes";
		}

		commbobulate = commbobulate + "\"" + stringCameraType + "\"";

		commbobulate = commbobulate + ",";

		commbobulate = commbobulate + "\"PreviewWidth\":" + "\""
				+ stringPreviewWidth + "\"";

		commbobulate = commbobulate + ",";

		commbobulate = commbobulate + "\"PreviewHeight\":" + "\""
				+ stringPreviewHeight + "\"";

		commbobulate = commbobulate + ",";

		commbobulate = commbobulate + "\"Orientation\":" + "\""
				+ stringOrientation + "\"";

		commbobulate = commbobulate + ",";

		commbobulate = commbobulate + "\"cameraAPI\":" + "\"" + stringcAPI
				+ "\"";

		commbobulate = commbobulate + ",";

		commbobulate = commbobulate + "\"MorphoSurfaceView\":" + "\"" + morphoSurfaceView
				+ "\"";

		commbobulate = commbobulate + ",";

		commbobulate = commbobulate + "\"LensCalibration\":" + "\"" + stringLensCalibration
				+ "\"";

		commbobulate = commbobulate + ",";

		commbobulate = commbobulate + "\"LensMinFocusDist\":" + "\"" + LensMinFocusDist
				+ "\"";

		commbobulate = commbobulate + ",";

		commbobulate = commbobulate + "\"MSCCalibFound\":" + "\""
				+ (mCameraController != null ? mCameraController.getCalibFound() : "") + "\"";

		commbobulate = commbobulate + "}";

		return commbobulate;

	}

	static public void Y800toARGB8888(byte[] data, Bitmap bitmap)
	{

		MSCEngine.MSCY800toARGB8888(data, bitmap);

	}

	static public void ARGB8888toY800(byte[] data, Bitmap bitmap)
	{

		MSCEngine.MSCARGB8888toY800(data, bitmap);

	}

	static public void RGB565toY800(byte[] data, Bitmap bitmap)
	{

		MSCEngine.MSCRGB565toY800(data, bitmap);

	}

	static public void convertImage(byte[] data, int reqFormat, Bitmap bitmap)
	{

		MSCEngine.MSCconvertImage(data, reqFormat, bitmap);

	}

	/**
	 * Only apiVersion 3 is accepted, otherwise -16 is returned; an engine that is not in state
	 * NONE is closed first and then the same singleton is initialised again.
	 */
	static public int Init(int apiVersion, int cameraApi, int width, int format,
						   String calibration, MSCLogCallback logcb, int runtimeHandlerType,
						   RTBuffer[] array)
	{

		int ret = -16;

		if (apiVersion != 3)
			return ret;

		MSCEngine eng = MSCEngine.getInstance();
		MSCEngine.State state = eng.getState();
		if (state != MSCEngine.State.NONE)
		{
			// singleInstance is the object getInstance just returned, unless another thread
			// replaced the public field in between.
			singleInstance.Close();
		}
		ret = eng.Init(cameraApi, width, format, calibration, logcb,
				runtimeHandlerType, array);

		return ret;
	}

	public void setCamParam(String name, int value)
	{

		if (mCameraController != null)
		{
			mCameraController.setIntSetting(name, value);
		}

	}

	/**
	 * Forces texture mode and hands the surface to the controller, which must already exist.
	 */
	public void setSurfaceTexture(SurfaceTexture surface)
	{

		mSurfaceMode = EngineTarget.TEXTURE;
		mCameraController.surfaceTexture = surface;
	}

	/**
	 * Writes go through the native internal parameter set, kept apart from the public
	 * SetInt32Parameter and SetDoubleParameter keys.
	 */
	public int setInt32Internal(int code, int key)
	{
		int ret;

		ret = MSCInternalSetInt32Parameter(mMSCHandle, code, key);

		return ret;
	}

	public int setDoubleInternal(int code, double key)
	{
		int ret;

		ret = MSCInternalSetDoubleParameter(mMSCHandle, code, key);

		return ret;
	}

	public double getDoubleInternal(int key)
	{
		return MSCInternalGetDoubleParameter(mMSCHandle, key);
	}
}
