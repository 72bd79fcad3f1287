/*
 * Click listener that calls reset() on the tutorial activity, routed through a code-selected
 * dispatcher.
 */
package com.dramevik.mobileid.tutorial;

import android.view.View;

import app.loader.RandomSource3;

public final class SkipClickListener implements View.OnClickListener {

    public final TutorialBaseActivity controller;

    public SkipClickListener(TutorialBaseActivity controller) {
        this.controller = controller;
    }

    private Object dispatchClick(int code, Object... args) {
        // Selector 6948, from the code modulo a RandomSource3.nextInt2()-based divisor, triggers
        // the reset. Every other value returns null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt2())) {
            case 6948:
                View view = (View) args[0];

                // Goes straight to reset() without consulting the view model.
                controller.reset();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(193928, view);
    }

    /**
     * Runs the dispatcher with a caller-supplied code and arguments.
     */
    public Object call(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
