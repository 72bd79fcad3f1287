package image.transition

import coil.request.ImageResult
import androidx.annotation.MainThread

/**
 * Applies an [ImageResult] to a [ViewTarget].
 */
public interface Transition {

    /**
     * A factory for creating [Transition]s.
     */
    public interface Factory {

        /**
         * DEFAULT is an ImmediateTransition factory, so results are applied without animation
         * unless another factory is chosen.
         */
        public companion object {

            /** The default factory. */
            @JvmField
            public val DEFAULT: Factory = ImmediateTransition.Factory()
        }

        /** Create a new [Transition] for [target]. */
        public fun create(target: ViewTarget, result: ImageResult): Transition
    }

    /**
     * Apply the result's drawable to the target, possibly with an animation.
     */
    @MainThread
    public fun transition()
}
