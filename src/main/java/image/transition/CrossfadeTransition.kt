package image.transition

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * A [CrossfadeDrawable] implementation of [Transition].
 *
 * @param target The view that is displaying the start and end [Drawable]s.
 * @param result The terminal state for [target].
 * @param durationMillis The duration of the crossfade animation in milliseconds.
 * @param preferExactIntrinsicSize Uses the exact intrinsic size of the start drawable
 *  (if it's not null) as the perceived intrinsic size of [CrossfadeDrawable].
 */
class CrossfadeTransition @JvmOverloads constructor(
    private val target: ViewTarget,
    private val result: ImageResult,
    private val durationMillis: Int = 100,
    private val preferExactIntrinsicSize: Boolean = false
) : Transition {

    init {
        // A zero or negative duration is rejected when the transition is built.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // fadeStart is false only for a success whose placeholder was cached; every error result
        // fades the start drawable.
        val crossfadeDrawable = CrossfadeDrawable(
            start = target.drawable,
            end = result.drawable,
            scale = result.request.scale,
            durationMillis = durationMillis,
            fadeStart = result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize = preferExactIntrinsicSize
        )

        // Both branches pass the same crossfade drawable, only through different target methods.
        when (result) {
            is SuccessResult -> target.onSuccess(crossfadeDrawable)
            is ErrorResult -> target.onError(crossfadeDrawable)
        }
    }

    class Factory @JvmOverloads constructor(
        val durationMillis: Int = 100,
        val preferExactIntrinsicSize: Boolean = false
    ) : Transition.Factory {

        init {
            // The same check is repeated here so a bad duration fails when the factory is built,
            // not on first use.
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: ViewTarget, result: ImageResult): Transition {
            return when {
                // Memory-cache hits and all error results use the default immediate transition, so
                // they appear without a crossfade.
                result is SuccessResult && result.dataSource != DataSource.MEMORY_CACHE -> {
                    // Only apply crossfade if the request was not fulfilled by the memory cache.
                    CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
                }
                else -> Transition.Factory.DEFAULT.create(target, result)
            }
        }

        /**
         * Factories with equal duration and size preference compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Factory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int {
            // Example: 100 ms and false give 100 * 31 + 1237 = 4337.
            return durationMillis * 31 + preferExactIntrinsicSize.hashCode()
        }
    }
}
