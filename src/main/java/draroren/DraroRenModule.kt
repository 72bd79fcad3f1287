/*
 * Registers Koin factories, so each injection builds a new CaptureMrzViewModel or
 * MrzProcessingViewModel. The capture view model is wired from the container's storage, resource
 * resolver and retry-decision use case, plus a camera sound player created here.
 */
package draroren

import android.content.Context
import app.accessibility.ResourceResolver
import app.capture4.CaptureCallbacks
import app.capture4.MrzReadFeedback
import app.mrz.CaptureMrzViewModel
import app.mrz.ScanMrzCallbackHandler
import app.mrz.processing.MrzProcessingViewModel
import app.mrz.storage.DraroRenStorage
import app.presentation.CredentialItemMapper
import app.sound.CameraSoundPlayer
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import ui.accessibility.RetryDecisionUseCase

object DraroRenModule {

    /**
     * This is a getter, so each read of module builds a new Module definition instead of reusing
     * one.
     */
    val module: Module
        get() = module {

            factory<CaptureMrzViewModel> {
                val context: Context = androidContext()
                val storage: DraroRenStorage = get()
                val resourceResolver: ResourceResolver = get()
                val mapper = CredentialItemMapper(resourceResolver)

                // Each capture view model gets its own CameraSoundPlayer, built from the Koin
                // application context.
                val cameraSoundPlayer = CameraSoundPlayer(context)
                val retryDecisionUseCase: RetryDecisionUseCase = get()
                val handler = ScanMrzCallbackHandler(
                    draroRenStorage = storage,
                    cameraShutterSound = cameraSoundPlayer,
                    nextActionProvider = retryDecisionUseCase
                )

                // CaptureCallbacks is resolved with the context and a new MrzReadFeedback as
                // parameters, so its definition must accept them in that order.
                CaptureMrzViewModel(
                    scanDocumentCoordinator = get<CaptureCallbacks> { parametersOf(context, MrzReadFeedback()) },
                    scanMrzCallbackHandler = handler,
                    captureMrzOverlayViewStateProvider = mapper
                )

            }
            factory<MrzProcessingViewModel> {
                val mrzParser: MrzParser = get()
                MrzProcessingViewModel(
                    mrzParser
                )
            }
        }
}
