package activation

import app.credential.CallbackBase

/**
 * Listener for callback step execution; every method does nothing unless overridden.
 */
interface StepListener {
    /**
     * Called when an execution of this callback step is started.
     * */
    fun onStepStarted(step: CallbackBase) {}

    /**
     * Called when an execution of this callback step has completed successfully.
     * */
    fun onStepCompleted(step: CallbackBase) {}

    /**
     * Called when an execution of this callback step has failed.
     * */
    fun onStepFailed(step: CallbackBase) {}

    /**
     * Called when this callback step has been skipped.
     * */
    fun onStepSkipped(step: CallbackBase) {}
}
