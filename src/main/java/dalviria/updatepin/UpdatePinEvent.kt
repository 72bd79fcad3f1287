package dalviria.updatepin

/**
 * One-shot events of the PIN update screen, posted by its step actions to
 * DalviRiaUpdatePinViewModel.events.
 */
enum class UpdatePinEvent {
    CONTINUE,
    NEXT_STEP,
    RESUME
}
