/*
 * Click listener that shows the tutorial step at the stepper's current index on its step view. The
 * click goes through a code-selected dispatcher.
 */
package com.dramevik.mobileid.tutorial;

import android.view.View;

import app.loader.RandomSource3;

public final class TutorialStepClickListener implements View.OnClickListener {

    public final TutorialStepper viewModel;

    public TutorialStepClickListener(TutorialStepper viewModel) {
        this.viewModel = viewModel;
    }

    private Object dispatchClick(int code, Object... args) {
        // Selector 6948, computed from the code and RandomSource3.nextInt2(), shows the step. Any
        // other value returns null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt2())) {
            case 6948:
                View view = (View) args[0];
                TutorialStepper.Companion companion = TutorialStepper.Companion;
                TutorialStepper stepper = viewModel;
                // The index is not changed here, so a click redisplays the current step. An index
                // outside steps makes List.get throw IndexOutOfBoundsException.
                TutorialStep currentStep = stepper.steps.get(stepper.currentIndex);
                stepper.stepView.showStep(currentStep);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(362210, view);
    }

    /**
     * Runs the dispatcher with a caller-supplied code and arguments.
     */
    public Object call(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
