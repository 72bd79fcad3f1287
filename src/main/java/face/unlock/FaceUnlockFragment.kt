package face.unlock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.accessibility.ResourceResolver
import app.accessibility.UnknownFlowListenerException
import app.analytics.NamedScreen
import app.camera.permission.CameraPermission
import app.log.Logging
import app.logging.Logger2
import app.fentavik.di.ResultCallback
import app.wallet.facecapture.FaceCaptureConfigProcessor
import app.wallet.facecapture.LivenessProcess
import authentication2.CaptureResult2
import authentication2.ScoreThreshold
import di.DependenciesStore
import face.CaptureHandler
import face.FaceCaptureController
import face.SelfieRepository
import license.LicenseActivator
import databinding.FaceUnlockBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A fragment that handles facial unlock
 */
class FaceUnlockFragment : Fragment(), ResultCallback<Any>, CaptureHandler, NamedScreen {

    internal var binding: FaceUnlockBinding? = null

    // reference to the parent flow, used to report the state of the facial unlock flow
    internal var listener: CaptureListener? = null

    // need a reference to our parent flow in order to call release, when we have no more use of the flow
    internal var parentListener: CaptureSession? = null

    internal var faceCapture: FaceCaptureController? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws during attach when neither the parent fragment nor the host activity implements
        // CaptureListener, so the flow cannot start without a listener.
        listener = (parentFragment as? CaptureListener) ?: (context as? CaptureListener)
                ?: throw UnknownFlowListenerException(CaptureListener::class.java.name)
        // Unlike the listener, this one may stay null; release is then skipped in onDestroy.
        parentListener = (parentFragment as? CaptureSession) ?: (context as? CaptureSession)
    }

    internal val log: Logger2 by Logging.DEFAULT.logger()

    private val permissionChecker by lazy { CameraPermission(requireActivity()) }

    internal val license by lazy { DependenciesStore.resolve<LicenseActivator>() }

    private val inputData by lazy { ResourcesProvider() }

    internal val faceStorage by lazy { DependenciesStore.resolve<SelfieRepository>() }

    private val faceCaptureConfigurationProvider by lazy { DependenciesStore.resolve<FaceCaptureConfigProcessor>() }

    override val name: String = "Face Unlock Fragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment was recreated, so restoreState runs only after
        // recreation and never on first creation.
        if (savedInstanceState != null) {
            restoreState()
        }
    }

    internal fun restoreState() {
        // if we have recreated, then We need to restore the state
        val runCatching = runCatching { requireActivity().supportFragmentManager.popBackStack() }
        // A failed pop is only logged, so onCreate carries on with creation.
        runCatching.exceptionOrNull()?.also {
            log.exception(it, "Failed to pop the back stack")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FaceUnlockBinding.inflate(inflater, container).apply {
            loadingIndicator.visibility = View.VISIBLE
        }
        // The binding was set on the previous line and is cleared again in onDestroyView.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ensure all capturing, async processes are asked to stop
        runBlocking {
            // This blocks the main thread until the call returns, so any work done here delays
            // destruction.
            faceCapture?.teardown()
        }
        // ensure the parent flow is informed of the destruction of this Fragment
        parentListener?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clearing both references here means callbacks arriving after detach reach nothing.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
        parentListener = null
    }

    override fun onPause() {
        super.onPause()
        faceCapture?.stop()
    }

    override fun onResume() {
        super.onResume()
        // setLoading dereferences the binding with !!, so this must run while the view exists,
        // which onResume guarantees.
        setLoading(true)
        if (permissionChecker.isGranted()) {
            // The lazy provider is read once here so the coroutine captures the instance rather
            // than touching the fragment later.
            val data = inputData
            // Tied to the view lifecycle, the launched work is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                prepareVerify(data)
            }
        } else {
            listener?.setCallback(UnlockState.Idle)
        }
    }

    fun onFaceResult(result: ScoreThreshold) {
        viewLifecycleOwner.lifecycleScope.launch {
            listener?.stop()
        }
    }

    /**
     * The error name is both logged and passed to the listener as the Error state.
     */
    override fun onError(result: CaptureResult2) {
        log.error(result.error.name)
        viewLifecycleOwner.lifecycleScope.launch {
            listener?.setCallback(UnlockState.Error(result.error.name))
        }
    }

    override fun onSuccess(any: Any) {
        viewLifecycleOwner.lifecycleScope.launch {
            listener?.stop()
        }
    }

    /**
     * Fades the content and overlay views in or out
     * @param load - true fades the views in, false fades them out
     */
    internal fun setLoading(load: Boolean) {
        // 1f fades the views in and 0f fades them out; contentView and overlayView always get the
        // same target.
        val animation = FadeAnimation(if (load) 1f else 0f)
        animation.invoke(binding!!.contentView)
        animation.invoke(binding!!.overlayView)
    }

    override fun release() {
        log.debug("Releasing face unlock")
        // This throws if called after onDestroyView has cleared the binding.
        binding!!.loadingIndicator.visibility = View.GONE
        setLoading(false)
    }

    internal suspend fun handleFaceResult(callback: CaptureHandler, resources: ResourceResolver): FaceCaptureController? {
        val envelope = faceCaptureConfigurationProvider.run(LivenessProcess.Unlock)
        return envelope.fold({ verifyCoordinatorLambda(it, resources) }, ErrorCallback(this))
    }

    companion object {
        @Deprecated("Unused")
        internal const val delayMillis = 700L
    }
}

object ResourcesProvider : () -> ResourceResolver {
    /**
     * Looks up the resolver anew on every call, so each invoke reflects what DependenciesStore
     * currently holds.
     */
    override fun invoke(): ResourceResolver = DependenciesStore.resolveKey(ResourceResolver::class, null, null)
}

private suspend fun FaceUnlockFragment.prepareVerify(targetResourceResolver: ResourceResolver) {
    faceCapture = this.handleFaceResult(this, targetResourceResolver)
}

internal suspend fun FaceUnlockFragment.startCapture(capture: FaceCaptureController) {
    log.d { "startCapture" }
    // Set the capture up before starting it
    capture.setup()
    // Starts only after setup, and the previous session is stopped afterwards; loading clears
    // once both are done.
    capture.start()
    parentListener?.stop()
    setLoading(false)
}
