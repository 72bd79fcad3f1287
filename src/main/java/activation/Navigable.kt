package activation

/**
 * A flow step that links to its next and previous steps.
 */
interface Navigable : ScreenMarker {
    /**
     * The next step, if any.
     */
    val next: ScreenMarker?

    /**
     * The previous step, if any.
     */
    val previous: ScreenMarker?
}
