package image.transition

import request.ErrorResult
import request.ImageResult
import request.SuccessResult

internal class ImmediateTransition(
    private val target: ViewTarget,
    private val result: ImageResult
) : Transition {

    override fun transition() {
        // Success and error results reach different target methods; any other ImageResult type
        // does nothing.
        when (result) {
            /*
                Set the drawable without animating.
             */
            is SuccessResult -> target.a(result.drawable)
            is ErrorResult -> target.d(result.drawable)
        }
    }

    class Factory : Transition.Factory {
        override fun create(target: ViewTarget, result: ImageResult) = ImmediateTransition(target, result)

        /**
         * Factories hold no state, so any two compare equal; hashing the class keeps hashCode
         * consistent with that.
         */
        override fun equals(other: Any?) = other is Factory

        override fun hashCode() = Factory::class.java.hashCode()
    }
}
