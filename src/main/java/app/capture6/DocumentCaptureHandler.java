package app.capture6;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.view.WindowManager;

import java.util.ArrayList;

import com.dramevik.facecapturesdk.AssetStore;
import com.dramevik.mrz.MrzParser;
import com.dramevik.plugin.core.features.configuration.document.DocumentMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import app.capture2.FaceCaptureConfigurationBuilder;
import app.capture8.CaptureRequestBuilder;
import app.capture8.DocumentCaptureTracker;
import app.capture8.DocumentUserComment;
import app.capture8.MrzParserFactory;
import app.capture8.ParameterSetter;
import app.device4.CameraInfoProvider;
import app.device4.DeviceInfo;
import app.device4.MemoryInfoProvider;
import app.device4.ScreenInfoProvider;
import app.quality.CaptureConfig;
import app.scan.model.DocumentData;
import app.transport.TransportEvent;
import app.vision.ImageFrame;
import app.vision.RegionBounds;
import app.uhd.UhdResultStore;
import app.uhd.UhdSupportChecker;
import capture.CaptureHandler2;
import capture.view.CaptureListener;
import errors.CaptureException;
import feature.FeatureGroup;
import listener.CaptureImage;
import listener.CaptureResult;
import listener.CaptureWarning;
import listener.FrameEvent;
import listener.StatusUpdate;
import listeners.ResultListener;
import listeners.StatusListener;
import morpho.urt.msc.mscengine.MSCEngine;
import plugin.PluginLoader;
import verification.MrzResult;
import verification.TextReading;

/**
 * The document capture handler (app.capture8.ComponentFactory makes it for a document scan,
 * capture.view.LegacyDocumentCaptureView wraps it): CaptureHandler2's capture engine set up by
 * CaptureRequestBuilder for the document mode of its CaptureConfig, with this device's UHD check.
 * A failure it reports reaches the capture listener as a CaptureException named after the error.
 */
public class DocumentCaptureHandler extends CaptureHandler2 implements SessionListener {
    private CaptureListener captureListener;
    // The listeners the callbacks post to: results and failures of the document image and MRZ, of a
    // barcode read, a frame with no document, and the regions detected since the last status report.
    public ResultListener errorListener;
    public ResultListener uiListener;
    public ResultListener resultListener;
    public StatusListener statusListener;
    public final DocumentCaptureTracker captureState = new DocumentCaptureTracker(resultHolder);
    // The last document image the engine handed over, and the regions to add to it once published.
    public ImageFrame currentScan;
    public final ArrayList<RegionBounds> pendingItems = new ArrayList<>();
    // Regions detected since the last status report.
    public final ArrayList<RegionBounds> callbacks = new ArrayList<>();
    // What an MRZ capture has read so far (none until one starts).
    public MrzResult mrzResult;
    // The capture metadata of the last image event, which the completed scan carries.
    public DocumentUserComment captureSession;

    // What the UHD check of this device is made of (PipelineFactory hands them to the verification
    // controller): its stored result, the memory and cameras it reads, and the device's capabilities.
    public final UhdResultStore resourceProbe;
    public final MemoryInfoProvider activityMemory;
    public final UhdSupportChecker pipelineFactory;
    public final DeviceInfo deviceInfo;

    public DocumentCaptureHandler(Context context, CaptureConfig config) {
        this(context, config, new UhdResultStore(context),
                new MemoryInfoProvider((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)),
                new CameraInfoProvider((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)));
    }

    private DocumentCaptureHandler(Context context, CaptureConfig config, UhdResultStore resourceProbe,
                                   MemoryInfoProvider activityMemory, CameraInfoProvider cameras) {
        this(context, config, resourceProbe, activityMemory, cameras,
                new UhdSupportChecker(resourceProbe, activityMemory, true, cameras));
    }

    private DocumentCaptureHandler(Context context, CaptureConfig config, UhdResultStore resourceProbe,
                                   MemoryInfoProvider activityMemory, CameraInfoProvider cameras,
                                   UhdSupportChecker pipelineFactory) {
        super(context, CaptureRequestBuilder.createForDocument(config,
                new PluginLoader(new AssetStore(context), new FaceCaptureConfigurationBuilder(), FeatureGroup.INIT_BLOCK),
                pipelineFactory),
                config, new ParameterSetter(MSCEngine.getInstance()));
        this.resourceProbe = resourceProbe;
        this.activityMemory = activityMemory;
        this.pipelineFactory = pipelineFactory;
        this.deviceInfo = new DeviceInfo(cameras,
                new ScreenInfoProvider((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)), activityMemory);
    }

    /**
     * Whether the handler's capture reads an MRZ (a barcode read then completes it).
     */
    public static boolean isMrzMode(DocumentCaptureHandler handler) {
        DocumentMode mode = handler.getState().getDocumentMode();
        return mode == DocumentMode.MRZ || mode == DocumentMode.READ_MRZ;
    }

    /**
     * The document data of the MRZ lines read so far (the texts of mrzResult, in the order read), or null
     * when none were read or they make no machine readable zone.
     */
    public static DocumentData getMrzReader(DocumentCaptureHandler handler) {
        if (handler.mrzResult == null || handler.mrzResult.data.isEmpty()) {
            return null;
        }
        StringBuilder zone = new StringBuilder();
        for (TextReading line : handler.mrzResult.data) {
            zone.append(line.text).append('\n');
        }
        try {
            return MrzParserFactory.createParser(MrzParser.parse(zone.toString()));
        } catch (IllegalArgumentException unreadable) {
            return null;
        }
    }

    /**
     * Sets the configured capture timeout on the engine again for the capture just restarted (as the
     * engine's set-up does); a capture that ended by timing out is not restarted with it.
     */
    public static void notifyTimeout(DocumentCaptureHandler handler) {
        if (handler.captureSettings.getTimeout() > 0L) {
            handler.setEngineParameter(196609, (int) (handler.captureSettings.getTimeout() * 1000L));
        }
    }

    @Override
    public CaptureConfig getState() {
        return (CaptureConfig) captureSettings;
    }

    @Override
    public void setListener(CaptureListener listener) {
        captureListener = listener;
        super.setListener(listener);
    }

    @Override
    public void reportError(CaptureError error) {
        if (captureListener != null) {
            captureListener.onError2(new CaptureException(error.ordinal(), error.name()));
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    // The session's reports below come from the capture6 callbacks, which hand their results to
    // the listeners they were given; the handler itself acts on none of them.
    @Override
    public void onEvent(TransportEvent event) {
    }

    @Override
    public void onResult(CaptureResult result) {
    }

    @Override
    public void onCapture(CaptureImage image) {
    }

    @Override
    public void onWarning(CaptureWarning warning) {
    }

    @Override
    public void onStatus(StatusUpdate status) {
    }

    @Override
    public void onFrame(FrameEvent frameEvent) {
    }
}
