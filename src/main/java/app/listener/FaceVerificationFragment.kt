package app.listener

import android.content.ComponentCallbacks
import app.capture9.SceneCaptureController
import app.fentavik.di.CardRegistrationRepository
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatformTools

class FaceVerificationFragment : BaseFragment(), CameraContract {

    /**
     * Lazy, so the parameter lookup reads binding and listener only on first access; that access
     * must come after both are set.
     */
    internal val presenter: SceneCaptureController by lazy(
        ServiceLookupAction(this, ViewModelLookup(this))
    )

    /**
     * Resolved eagerly at construction from the root scope, not from a scope tied to this
     * fragment.
     */
    internal val useCase = KoinPlatformTools.defaultContext().get()
        .scopeRegistry
        .rootScope
        .get<CardRegistrationRepository>()

    override fun onPause() {
        super.onPause()
        // The pause work is launched, so it runs after onPause has already returned.
        attachLifecycleScope().launch {
            OnPauseCoroutine(this@FaceVerificationFragment).invokeSuspend()
        }
    }

    fun startCapture() {
        attachLifecycleScope().launch {
            StartCaptureCoroutine(this@FaceVerificationFragment).invokeSuspend()
        }
    }

    private class OnPauseCoroutine(private val fragment: FaceVerificationFragment) {
        suspend fun invokeSuspend() {
            fragment.useCase.runOnCoordinator(PauseStopCoroutine())
        }
    }

    // Builds the injection parameters for the capture controller.
    private class ViewModelLookup(private val fragment: FaceVerificationFragment) : () -> Any {
        override fun invoke(): Any =
            Wp.b_2.b(
                androidx.lifecycle.N_2.a(fragment),
                fragment.binding.sceneView,
                fragment.listener,
                fragment.listener
            )
    }

    // Resolves the capture controller from the Koin scope of the given callbacks.
    private class ServiceLookupAction(
        private val callbacks: ComponentCallbacks,
        private val lookup: ViewModelLookup
    ) : () -> SceneCaptureController {
        override fun invoke(): SceneCaptureController =
            yp.a_2.a(callbacks).o(SceneCaptureController::class, null, lookup)
    }
}
