/*
 * Converts a CaptureConfig into a Listeners object by copying its seven listeners, from frame
 * through remote, into a new instance; no other config values are carried over.
 */
package app.log2

import app.capture5.Listeners
import app.usecase.CaptureConfig

object UseCaseMapper {

    fun convert(useCase: CaptureConfig): Listeners {
        // Positional, in Listeners' order (its parameters carry other names).
        return Listeners(
            useCase.frameListener,
            useCase.feedbackListener,
            useCase.documentListener,
            useCase.imageListener,
            useCase.stateListener,
            useCase.errorListener,
            useCase.remoteListener
        )
    }
}
