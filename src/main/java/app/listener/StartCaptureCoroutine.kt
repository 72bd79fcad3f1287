/*
 * Starts a capture once the presenter has finished initializing. It waits for the presenter's
 * state and stores it on the coordinator. A `Failure` is reported through the fragment's error
 * callback. A `Ready` state runs setup and then start on the coordinator, shows the capture
 * container for active liveness and hides progress. The two nested classes only adapt
 * `FentaVikApi` calls to the function argument of `runOnCoordinator`.
 */
package app.listener

import android.view.View
import app.fentavik.di.SettingsState
import app.fentavik.di.FentaVikApi
import app.wallet.facecapture.LivenessType
import authentication2.ResultWrapper

internal class StartCaptureCoroutine(private val fragment: FaceVerificationFragment) {
    suspend fun invokeSuspend() {
        val initializationResult = fragment.presenter.awaitResult()
        // Stored before the state is checked, so the coordinator keeps even a failed or unfinished
        // result.
        fragment.useCase.initializationResult = initializationResult
        // Only Failure reports an error; any other non-ready state returns silently without
        // hiding progress.
        if (initializationResult !is SettingsState.Ready) {
            if (initializationResult is SettingsState.Failure) {
                // Goes through the same `onError` path as capture errors, which closes the screen.
                fragment.listener.onError(
                    ResultWrapper.ErrorResult(Exception(initializationResult.message)),
                )
            }
            return
        }
        // Setup is submitted before start.
        fragment.useCase.runOnCoordinator(CaptureStateCollector()::invokeSuspend)
        fragment.useCase.runOnCoordinator(CaptureStartCoroutine()::invokeSuspend)
        if (initializationResult.livenessSettings.livenessType == LivenessType.ACTIVE) {
            // Only active liveness shows the container.
            fragment.getBinding().captureContainer.setVisibility(View.VISIBLE)
        }
        // Progress is hidden for every liveness type once start has been submitted.
        fragment.onProgressHidden()
    }

    private class CaptureStartCoroutine {
        suspend fun invokeSuspend(api: FentaVikApi) {
            api.start()
        }
    }

    private class CaptureStateCollector {
        suspend fun invokeSuspend(api: FentaVikApi) {
            api.setup()
        }
    }
}
