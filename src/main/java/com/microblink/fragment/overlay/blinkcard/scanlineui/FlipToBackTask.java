/*
 * Runnable that clears the instructions text, starts the card view's flip animation and, once the
 * flip duration has passed, posts a task that shows the back side instructions.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.view.View;

import cardscan.FlipCardView;

public final class FlipToBackTask implements Runnable {

    public final ScanLineOverlayController controller;

    public FlipToBackTask(ScanLineOverlayController controller) {
        this.controller = controller;
    }

    @Override
    final public void run() {
        controller.instructionsView.setText("");
        // Flips the card view, then shows the back side instructions once the flip has finished
        FlipCardView flipView = controller.flipView;
        float density = flipView.cardView.getResources().getDisplayMetrics().density;
        View cardView = flipView.cardView;
        // Camera distance grows with the view's width and screen density; for example, a 300 px
        // wide view at density 2 gets 300 * 60 * 2 = 36000.
        cardView.setCameraDistance(cardView.getWidth() * 60 * density);
        flipView.flipAnimator.setTarget(flipView.cardView);
        flipView.flipAnimator.start();
        long flipDuration = flipView.flipDuration;
        // Passes this task rather than the controller, so the back task reaches the controller
        // through its flipTask field.
        controller.handler.postDelayed(new ShowBackInstructionsTask(this), flipDuration);
    }
}
