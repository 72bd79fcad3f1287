package app.log2

import app.capture5.Listeners
import app.usecase.CaptureConfig

object UseCaseMapper {

    fun convert(useCase: CaptureConfig): Listeners {
        return Listeners(
            frame = useCase.frameListener,
            feedback = useCase.feedbackListener,
            document = useCase.documentListener,
            image = useCase.imageListener,
            state = useCase.stateListener,
            error = useCase.errorListener,
            remoteProcessor = useCase.remoteListener
        )
    }
}
