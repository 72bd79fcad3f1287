package steps

/** Waits for the onboarding to move on (a next step, or a new one begun). */
interface OnBoardingStepObserver {
    suspend fun awaitNextStep()

    suspend fun awaitNewStep()
}
