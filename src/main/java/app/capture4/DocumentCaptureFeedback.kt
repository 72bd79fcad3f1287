/*
 * Holds three document capture checks (no reflections, in focus, all corners) and derives a
 * ReviewStatus from how many of them pass. Properties, equals, hashCode, toString and invoke all
 * pass a numeric key to handle, which picks a branch from the key's remainder against a value
 * built from RandomSource3.dispatchKey(). The companion keeps an all-passing DEFAULT and builds
 * copies through create, where a bit mask chooses which fields come from the source instance.
 */
package app.capture4

import app.loader.RandomSource3

class DocumentCaptureFeedback(
    val noReflections: Boolean,
    val inFocus: Boolean,
    val allCorners: Boolean
) {
    /**
     * Computed during construction through the dispatched sharpness getter, once the three
     * constructor properties are already assigned.
     */
    val sharpEnough: Boolean = this.sharpness != ReviewStatus.NEGATIVE

    /**
     * Derives inFocus from a percentage: 65 or more counts as in focus, so 64 gives false and 65
     * gives true.
     */
    constructor(noReflections: Boolean, sharpnessPercentage: Int, allCorners: Boolean) : this(
        noReflections,
        sharpnessPercentage >= 65,
        allCorners
    )

    val sharpness: ReviewStatus
        get() = handle(205682) as ReviewStatus

    val isNoReflections: Boolean
        get() = handle(1) as Boolean

    val isInFocus: Boolean
        get() = handle(682479) as Boolean

    val isAllCorners: Boolean
        get() = handle(766621) as Boolean

    override fun toString(): String = handle(625539) as String

    override fun hashCode(): Int = handle(80566) as Int

    override fun equals(other: Any?): Boolean = handle(144415, other) as Boolean

    operator fun invoke(action: Int, vararg args: Any?): Any? = handle(action, *args)

    // Numbered member calls are routed here; the key is reduced by a modulus taken from RandomSource3.
    private fun handle(action: Int, vararg args: Any?): Any? {
        // A remainder with no matching branch yields null.
        return when (action % (0xebdd660 xor RandomSource3.dispatchKey())) {
            1 -> noReflections
            2 -> inFocus
            3 -> allCorners
            4 -> {
                // The number of passed checks decides the status
                var passed = 0
                if (inFocus) passed++
                if (allCorners) passed++
                if (noReflections) passed++
                when (passed) {
                    // For example, in focus and all corners but with reflections counts 2 and
                    // gives NEUTRAL; zero passed checks falls to else and gives NEGATIVE.
                    1, 2 -> ReviewStatus.NEUTRAL
                    3 -> ReviewStatus.POSITIVE
                    else -> ReviewStatus.NEGATIVE
                }
            }
            // Equal when it is the same instance, or another DocumentCaptureFeedback with the same
            // three flags; any other type or null gives false.
            4180 -> {
                val other = args[0]
                this === other || (other is DocumentCaptureFeedback &&
                    noReflections == other.noReflections &&
                    inFocus == other.inFocus &&
                    allCorners == other.allCorners)
            }
            5774 -> {
                // Folds the flags as 0 or 1 with multiplier 31, so true, false, true gives
                // (1*31+0)*31+1 = 962.
                var result = if (noReflections) 1 else 0
                result = result * 31 + (if (inFocus) 1 else 0)
                result * 31 + (if (allCorners) 1 else 0)
            }
            8505 -> "DocumentCaptureFeedback(noReflections=$noReflections, inFocus=$inFocus, allCorners=$allCorners)"
            else -> null
        }
    }

    companion object {
        /**
         * All three checks passed.
         */
        val DEFAULT: DocumentCaptureFeedback = DocumentCaptureFeedback(true, true, true)

        /** [DEFAULT] under the name its callers use. */
        val default: DocumentCaptureFeedback get() = DEFAULT

        /**
         * Omitted arguments default to the source's values; mask 0 is passed, so create takes
         * every field from the arguments.
         */
        fun copy(
            feedback: DocumentCaptureFeedback,
            noReflections: Boolean = feedback.noReflections,
            inFocus: Boolean = feedback.inFocus,
            allCorners: Boolean = feedback.allCorners
        ): DocumentCaptureFeedback = create(888164, feedback, noReflections, inFocus, allCorners, 0, null) as DocumentCaptureFeedback

        private fun create(action: Int, vararg args: Any?): Any? {
            when (action % (0xebdd660 xor RandomSource3.dispatchKey())) {
                8 -> return DEFAULT
                9 -> {
                    val feedback = args[0] as DocumentCaptureFeedback
                    val noReflections = args[1] as Boolean
                    val inFocus = args[2] as Boolean
                    val allCorners = args[3] as Boolean
                    // Each set bit of the mask takes the value from the source instance
                    val mask = args[4] as Int
                    // For example, mask 5 (bits 1 and 4) copies noReflections and allCorners from
                    // the source and takes inFocus from the argument.
                    return DocumentCaptureFeedback(
                        if (mask and 1 != 0) feedback.noReflections else noReflections,
                        if (mask and 2 != 0) feedback.inFocus else inFocus,
                        if (mask and 4 != 0) feedback.allCorners else allCorners
                    )
                }
                else -> return null
            }
        }
    }
}
