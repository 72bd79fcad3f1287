/*
 * Hands an image result to its view target at once, without animation: the factory makes one
 * transition per target and result, and transition() passes the result's drawable to onSuccess or
 * onError by result type.
 */
package image.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

internal class ImmediateTransition(
    private val target: ViewTarget,
    private val result: ImageResult
) : Transition {

    override fun transition() {
        when (result) {
            /*
                Set the drawable without animating.
             */
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class Factory : Transition.Factory {
        override fun create(target: ViewTarget, result: ImageResult) = ImmediateTransition(target, result)

        override fun equals(other: Any?) = other is Factory

        /**
         * Hashes by class, so all factories, which hold no state and compare equal, share one
         * hash.
         */
        override fun hashCode() = Factory::class.java.hashCode()
    }
}
