package navigation

/** The steps the PIN update flow asks its screen to take. */
enum class UpdatePinNavigation {
    CONTINUE,
    NEXT_STEP,
    RESUME,
}
