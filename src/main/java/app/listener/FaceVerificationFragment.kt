/*
 * Runs a face-capture screen and reports its outcome to an optional `ResultListener`. When the
 * fragment opens, it closes at once if no listener was given. On resume it shows progress, checks
 * the camera permission helper and launches `StartCaptureCoroutine`. Capture outcomes arrive
 * through `VerificationCallback`, which removes the fragment from the back stack and then passes a
 * score with threshold, or an exception, to the listener. `useCase` wraps the injected presenter:
 * pause work is queued on it, and destroy blocks until its teardown ends. The view binding exists
 * only between `onCreateView` and `onDestroyView`.
 */
package app.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.accessibility.hideView
import app.accessibility.showView
import app.analytics.NamedScreen
import app.camera.permission.CameraPermission
import app.camera.permission.PermissionHandler
import app.capture9.FaceVerificationBinding
import app.capture9.SceneCaptureController
import app.log.TopicLogger
import app.logging.Logger2
import app.logging.LoggerProvider
import app.fentavik.di.ResultCallback
import app.fentavik.di.SettingsState
import app.fentavik.di.FentaVikCoordinator
import authentication.face.ScoreWithThreshold
import authentication2.CaptureResult2
import authentication2.ScoreThreshold
import com.dramevik.mobileid.sdk.integrations.fentavik.model.exceptions.BioSdkAuthenticationScoreException
import com.dramevik.mobileid.sdk.integrations.fentavik.model.exceptions.BioSdkTechnicalException
import di.KoinAware
import face.CaptureHandler
import facesdk.R
import java.util.Optional
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class FaceVerificationFragment
internal constructor(internal val callback: Optional<ResultListener>) :
        Fragment(), NamedScreen, KoinAware {

    override val name: String
        get() = screenTitle

    // The no-argument constructor, used when the system recreates the fragment, leaves the
    // listener empty, so `onCreate` closes the screen.
    constructor() : this(Optional.empty())

    constructor(callback: ResultListener) : this(Optional.of(callback))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!callback.isPresent) {
            logger.e { "Callback not provided" }
            // Popping the back stack here does not stop later lifecycle calls, so `onResume`
            // checks `isPresent` again.
            finishVerification()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = FaceVerificationBinding.inflate(inflater, container, false).run {
        binding = this
        // On back press the screen is popped first and only then told `onComplete`; the callback
        // is tied to the view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            finishVerification()
            callback.ifPresent { it.onComplete() }
        }
        toolbar.title = getString(R.string.mid_sdk_face_verification_header)
        whiteHeadOverlay.visibility = View.VISIBLE
        root
    }

    override fun onDestroy() {
        // `runBlocking` holds the main thread until the coordinator's teardown returns, so
        // teardown finishes before the fragment is destroyed.
        runBlocking { useCase.runOnCoordinator { teardown() } }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, `getBinding` throws, which the `runCatching` blocks that show or hide
        // progress absorb.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch { useCase.runOnCoordinator(PauseStopCoroutine()) }
    }

    override fun onResume() {
        super.onResume()
        runCatching {
            logger.d { "Showing progress" }
            getBinding().progressBar.showView()
            getBinding().progressBarBackground.showView()
        }
        activityHelper.run {
            // When shouldShowRationale() is false, or there is no listener, the screen closes
            // instead of starting the capture.
            if (shouldShowRationale() && callback.isPresent) {
                lifecycleScope.launch { StartCaptureCoroutine(this@FaceVerificationFragment).invokeSuspend() }
            } else finishVerification()
        }
    }

    // Returns a `Result`; popping the named entry inclusively also removes every entry above it,
    // and any exception, such as a detached activity, is logged rather than thrown.
    fun finishVerification() = runCatching {
        logger.d { "Finishing verification" }
        val fm = requireActivity().supportFragmentManager
        fm.popBackStack("_face_verification_fragment_", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }.onFailure { logger.e { "Can't finish verification" } }

    private var binding: FaceVerificationBinding? = null

    fun getBinding(): FaceVerificationBinding {
        // Throws `IllegalArgumentException` outside the view lifecycle.
        return requireNotNull(binding)
    }

    val logger: Logger2 by LoggerProvider.forClass(
        TopicLogger("face-authentication"),
        FaceVerificationFragment::class.java
    )

    internal val listener = VerificationCallback()
    // Lazy because `requireActivity` needs the fragment to be attached.
    private val activityHelper: PermissionHandler by lazy { CameraPermission(requireActivity()) }

    internal val presenter: SceneCaptureController by inject { parametersOf(this) }
    // Built on first use in a not-initialized state; `StartCaptureCoroutine` later stores the real
    // initialization result on it.
    internal val useCase: FentaVikCoordinator by lazy {
        FentaVikCoordinator(presenter, SettingsState.Failure.NotInitialized)
    }

    inner class VerificationCallback : ResultCallback<Any?>, CaptureHandler {
        override fun onError(error: CaptureResult2) {
            logger.e { "Verification error:\n  $error" }
            // The screen is popped before the listener hears anything, and `callback.get()` needs
            // the listener to be present.
            finishVerification()
            // A score error is delivered as an ordinary result carrying score and threshold; every
            // other error becomes a technical exception naming `error.error.name`.
            if (error is CaptureResult2.ScoreError)
                callback.get().onResult(ScoreWithThreshold(error.score, error.threshold))
            else
                callback.get()
                        .onError(
                                when (error) {
                                    is CaptureResult2.ScoreError ->
                                            BioSdkAuthenticationScoreException("Score: ${error.score}")
                                    else ->
                                            BioSdkTechnicalException(
                                                    "General problem: ${error.error.name}"
                                            )
                                }
                        )
        }

        override fun onSuccess(value: Any?) {
            // Throws `ClassCastException` if the value is null or not a `ScoreThreshold`.
            onVerificationSuccess(value as ScoreThreshold)
        }

        override fun release() {
            // This line needs a live view, unlike `onProgressHidden`, which swallows a missing
            // binding.
            getBinding().whiteHeadOverlay.visibility = View.GONE
            onProgressHidden()
        }

        fun onVerificationSuccess(threshold: ScoreThreshold) {
            val score = threshold.score
            logger.d { "Verification success, score: $score" }
            finishVerification()
            callback.get().onResult(ScoreWithThreshold(threshold.score, threshold.threshold))
        }
    }

    // Starts the same capture path as `onResume`, but skips the permission and listener checks.
    fun startCapture() {
        lifecycleScope.launch {
            StartCaptureCoroutine(this@FaceVerificationFragment).invokeSuspend()
        }
    }

    internal fun onProgressHidden() = runCatching {
        logger.d { "Hiding progress" }
        getBinding().progressBar.hideView()
        getBinding().progressBarBackground.hideView()
    }

    private val screenTitle: String = "Face Verification Fragment"
}
