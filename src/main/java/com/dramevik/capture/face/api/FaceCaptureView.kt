/*
 * Hosts the face-capture screen and builds the whole capture pipeline in setUp, then forwards
 * start, cancel and destroy to it. setUp creates a per-call image folder and video recorder, and a
 * session handler wired to the use case's listeners. It then builds a media controller around one
 * shared engine adapter and Retrofit-backed upload services, and combines them into a
 * FaceCaptureController. That controller is wrapped in CaptureLifecycle and stored in flow, so
 * setUp must run before the other three calls have any effect.
 */
package com.dramevik.capture.face.api

import android.content.Context
import android.content.ContextWrapper
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import app.callback2.NativeEngineLoader
import app.callbacks.MscEngineAdapter
import app.capture2.FaceCaptureConfigurationBuilder
import app.capture7.CaptureLifecycle
import app.replay.ReplayStore

import com.dramevik.capture.face.wrapper.analytics.AnalyticsSettings
import com.dramevik.facecapturesdk.AlgorithmFrameProvider
import com.dramevik.facecapturesdk.AndroidIdProvider
import com.dramevik.facecapturesdk.AssetStore
import com.dramevik.facecapturesdk.Base64Decoder
import com.dramevik.facecapturesdk.BleSessionHandler
import com.dramevik.facecapturesdk.CaptureConfig2
import com.dramevik.facecapturesdk.CaptureController
import com.dramevik.facecapturesdk.CaptureEventRouter
import com.dramevik.facecapturesdk.CaptureViewBinding
import com.dramevik.facecapturesdk.Credentials
import com.dramevik.facecapturesdk.LivenessDeviceInfoProvider
import com.dramevik.facecapturesdk.DeviceMovementDetector
import com.dramevik.facecapturesdk.EnvironmentClientFactory
import com.dramevik.facecapturesdk.FaceCaptureController
import com.dramevik.facecapturesdk.FaceCaptureUiManager
import com.dramevik.facecapturesdk.FileUploadApi
import com.dramevik.facecapturesdk.LivenessApi
import com.dramevik.facecapturesdk.ListenerBundle
import com.dramevik.facecapturesdk.MetadataSender
import com.dramevik.facecapturesdk.MscWrapper
import com.dramevik.facecapturesdk.NetworkMonitor
import com.dramevik.facecapturesdk.OverlayProgressListener
import com.dramevik.facecapturesdk.PreviewController
import com.dramevik.facecapturesdk.RemoteListeners
import com.dramevik.facecapturesdk.RequestBodyFactory
import com.dramevik.facecapturesdk.RotationSensorSource
import com.dramevik.facecapturesdk.RtBufferConverter
import com.dramevik.facecapturesdk.S3ServiceImpl
import com.dramevik.facecapturesdk.StabilityTracker
import com.dramevik.facecapturesdk.TargetTracker
import com.dramevik.facecapturesdk.WebBioService

import plugin.PluginLoader
import plugin.PluginLoaderDelegate

import feature.FeatureGroup

import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit

import video.AndroidVideoRecorderWrapper

import video2.DefaultMediaProvider
import video2.VideoRecordingOptions

import retrofit2.converter.gson.GsonConverterFactory as ConverterFactories

import java.io.File

/**
 * A [FrameLayout] that implements [FaceCapture]
 */
class FaceCaptureView: FrameLayout, FaceCapture {

    /**
     * Runs after the FrameLayout super constructor, so context is already set, and before any
     * secondary constructor body; inflating with this as parent attaches the views at
     * construction, before setUp is called.
     */
    @JvmField
    var binding = CaptureViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned only as the last step of setUp; the public methods check isInitialized so calls
     * made before setUp return without doing anything.
     */
    lateinit var flow: CaptureController

    /**
     * All three constructors share the binding initializer above, so a view created from code or
     * from XML has the same inflated layout.
     */
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * A null lifecycleOwner is passed on as a null lifecycle to CaptureLifecycle.
     */
    override fun setUp(useCase: UseCase, lifecycleOwner: LifecycleOwner?, settings: UISettings?) {
        // Runs before any capture component is constructed.
        AnalyticsSettings.initializeAnalytics(context)
        val factory = EnvironmentClientFactory(context)
        val faceCaptureUiManager = FaceCaptureUiManager(settings, binding.sceneView)

        // Creates a subfolder of the app-private images directory named after the current time in
        // milliseconds, so each setUp call writes to a fresh folder unless two calls land in the
        // same millisecond; the mkdir result is not checked.
        val f = File(ContextWrapper(factory.context).getDir("images", Context.MODE_PRIVATE), System.currentTimeMillis().toString()).apply {
            mkdir()
        }
        val videoBufferReader = DefaultMediaProvider(f, VideoRecordingOptions())
        // This one recorder is given both to the session handler and to FaceCaptureController, so
        // both work on the same recording.
        val recorder = AndroidVideoRecorderWrapper(videoBufferReader)
        // Declared without a value and assigned inside the when branch below, which Kotlin
        // requires to happen exactly once before the first use in CaptureEventRouter.
        val bleSessionManager: BleSessionHandler

        when (useCase) {
            is RemoteUseCase -> {
                useCase.listeners.let {
                    // Four of the remote callbacks are grouped here; the liveness-active,
                    // face-tracking and feedback listeners go into ListenerBundle beside this
                    // group.
                    val remoteListeners = RemoteListeners(
                        captureResult = it.captureResultListener,
                        veltaZo  = it.veltaZoListener,
                        stepInfo      = it.stepInfoListener,
                        livenessCapture = it.captureLivenessListener
                    )
                    // The movement detector reads the rotation sensor on Dispatchers.Default. The
                    // same handler instance is later given to CaptureEventRouter, to its three
                    // trackers, and to FaceCaptureController as uiCallback.
                    bleSessionManager = BleSessionHandler(
                        analyticsRouter = DeviceMovementDetector(
                            provider = RotationSensorSource(factory.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager, Dispatchers.Default),
                            dispatcher = Dispatchers.Default
                        ),
                        uiManager  = faceCaptureUiManager,
                        listenerBundle             = ListenerBundle(
                            livenessActiveListener      = it.livenessActiveListener,
                            faceTrackingInfoListener      = it.faceTrackingInfo,
                            captureFeedbackListener       = it.captureFeedback,
                            remote       = remoteListeners
                        ),
                        videoRecorder              = recorder,
                    )
                }
            }
        }
        // Its useCase chooses mediaConfig below and its context feeds the AssetStore instances.
        val config = CaptureConfig2(
            factory.context,
            useCase
        )

        // One engine adapter is shared by the preview controller and the media controller
        val engineAdapter = MscEngineAdapter(NativeEngineLoader())

        // For RemoteUseCase this is null, so AlgorithmFrameProvider gets only the FACE loader; any
        // other use case would add a loader for FeatureGroup.INIT_BLOCK.
        val mediaConfig: PluginLoaderDelegate? = when (config.useCase) {
            is RemoteUseCase -> null
            else -> PluginLoaderDelegate(
                PluginLoader(
                    assetLoader    = AssetStore(config.context),
                    configurator   = FaceCaptureConfigurationBuilder(),
                    variant    = FeatureGroup.INIT_BLOCK
                )
            )
        }

        // Combines the event router, the frame provider, the shared engine adapter, a preview
        // controller over that same adapter and a replay store backed by the default shared
        // preferences; it becomes the engine of FaceCaptureController.
        val mediaController = MscWrapper(
            context                = factory.context,
            closeable         = CaptureEventRouter(
                bleSessionManager,
                OverlayProgressListener(bleSessionManager),
                TargetTracker(bleSessionManager),
                StabilityTracker(bleSessionManager)
            ),
            sessionProvider         = AlgorithmFrameProvider(
                mediaConfig,
                PluginLoader(
                    assetLoader    = AssetStore(config.context),
                    configurator   = FaceCaptureConfigurationBuilder(),
                    variant    = FeatureGroup.FACE
                ),
                RtBufferConverter()
            ),
            mscEngine    = engineAdapter,
            sessionHandler       = PreviewController(engineAdapter),
            replayHolder   = ReplayStore(PreferenceManager.getDefaultSharedPreferences(factory.context)),
        )

        // Create the capture controller for the remote use case
        flow = when (useCase) {
            is RemoteUseCase -> {
                // One monitor instance serves as connection checker for WebBioService, network
                // monitor for S3ServiceImpl and recordingController for the controller.
                val networkMonitor = NetworkMonitor(
                    factory.context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                )
                // Retrofit's build throws if the base URL is missing, and baseUrl throws when a
                // URL with path segments lacks a trailing slash, so environmentInfo.baseUrl must
                // be well formed before setUp.
                val webBioService = WebBioService (
                    service = Retrofit.Builder()
                        .client(EnvironmentClientFactory.createClient(useCase.environmentInfo))
                        .addConverterFactory(ConverterFactories.create())
                        .baseUrl(useCase.environmentInfo.baseUrl)
                        .build()
                        .create(LivenessApi::class.java),
                    sessionId = useCase.sessionId,
                    connectionChecker = networkMonitor,
                    deviceInfoProvider = LivenessDeviceInfoProvider(),
                    requestFactory = RequestBodyFactory(),
                )

                // Uses its own Retrofit instance and HTTP client from createClient, built the same
                // way as the one above, with the same base URL.
                val s3Service = S3ServiceImpl(
                    networkMonitor = networkMonitor,
                    s3Api = Retrofit.Builder()
                        .client(EnvironmentClientFactory.createClient(useCase.environmentInfo))
                        .addConverterFactory(ConverterFactories.create())
                        .baseUrl(useCase.environmentInfo.baseUrl)
                        .build()
                        .create(FileUploadApi::class.java)
                )

                // Work is run on Dispatchers.IO; camera is read from the use case at this point,
                // so changing useCase.camera after setUp does not affect this controller.
                FaceCaptureController(
                    engine    = mediaController,
                    uploadClient      = webBioService,
                    videoService         = s3Service,
                    recordingController = networkMonitor,
                    livenessHandler   = faceCaptureUiManager,
                    sessionConfig       = AndroidIdProvider(factory.context),
                    metadataSender           = MetadataSender(Base64Decoder()),
                    uiCallback  = bleSessionManager,
                    videoRecorder             = recorder,
                    camera                  = useCase.camera,
                    videoState                 = Credentials(),
                    dispatcher = Dispatchers.IO
                )
            }
        }.let { CaptureLifecycle(it, lifecycleOwner?.lifecycle) }
    }

    /**
     * Has no effect if setUp has not completed.
     */
    override fun start() {
        if (::flow.isInitialized) flow.start()
    }

    /**
     * Has no effect if setUp has not completed; otherwise it is handed to the wrapped controller.
     */
    override fun cancel() {
        if (::flow.isInitialized) flow.cancel()
    }

    /**
     * Has no effect if setUp has not completed; flow stays assigned afterwards, so later start or
     * cancel calls still reach the wrapped controller.
     */
    override fun destroy() {
        if (::flow.isInitialized) flow.destroy()
    }
}
