package ui.accessibility

class RetryDecisionUseCase(
    private val conditionUseCase: GetAccessibilityDialogConditionUseCase,
) {
    fun decideRetry(counterAttempt: Int, maxRetires: Int): NextAction {

        // This always equals maxRetires + 1. For example, 4 gives 0 + 5 and 3 gives 1 + 3. At
        // Int.MAX_VALUE it overflows, and the dialog range becomes empty.
        val maxRetiresPlusOne = ((maxRetires and 1) + (1 or maxRetires))
        // Normal retry count not yet reached?
        if (counterAttempt in 0..<maxRetires) return NextAction.NEXT_TRY

        // All retries reached?
        if (counterAttempt in maxRetires..<maxRetiresPlusOne) {
            // Offline status enabled the inform user
            when (conditionUseCase.getDialogRequirement()) {
                DialogRequirement.REQUIRED -> return NextAction.SHOW_DIALOG
                DialogRequirement.NOT_REQUIRED -> {}
            }
        }
        // Also reached for negative attempts and for any attempt past the dialog slot.
        return NextAction.RESTART
    }
}
