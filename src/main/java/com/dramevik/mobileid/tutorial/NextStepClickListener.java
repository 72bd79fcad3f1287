/*
 * Handles a click that advances the tutorial. The activity's view model is asked to navigate, and
 * the activity either refreshes its title or resets.
 */
package com.dramevik.mobileid.tutorial;

import android.view.View;

import app.loader.RandomSource3;

public final class NextStepClickListener implements View.OnClickListener {

    public final TutorialBaseActivity controller;

    public NextStepClickListener(TutorialBaseActivity controller) {
        this.controller = controller;
    }

    private Object dispatchClick(int code, Object... args) {
        // Only the selector 6948, computed from the code and RandomSource3.nextInt2(), does
        // anything. Other values return null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt2())) {
            case 6948:
                View view = (View) args[0];
                TutorialBaseActivity activity = controller;
                // Exactly one branch runs per click. If navigate(1) returns true, only the title
                // is refreshed. If it returns false, the controller's reset() runs instead.
                if(TutorialBaseActivity.viewModelOf( activity ).navigate( 1 ))
                {
                    TutorialBaseActivity.refreshTitle( activity );
                }
                else
                {
                    controller.reset();
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(100438, view);
    }

    /**
     * Runs the dispatcher with a caller-supplied code and arguments.
     */
    public Object call(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
