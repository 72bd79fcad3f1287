/*
 * Runnable that FlipToBackTask posts after the flip; it reaches the controller through that task
 * and sets the back side instructions text.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

public final class ShowBackInstructionsTask implements Runnable {

    public final FlipToBackTask flipTask;

    public ShowBackInstructionsTask(FlipToBackTask flipTask) {
        this.flipTask = flipTask;
    }

    @Override
    final public void run() {
        this.flipTask.controller.instructionsView
                .setText(this.flipTask.controller.config.backInstructions);
    }
}
