/*
 * Hands the stored outcome to the adapter's recognition handler, refreshes the overlay, then asks
 * scheduleUpdate for another update with a delay of 100 unless the activity is finishing.
 */
package com.microblink.fragment.overlay.misavio;

import com.microblink.recognition.RecognitionOutcome;

public final class RecognitionRunnable implements Runnable {

    public final AcceptedDocumentsAdapter owner;
    public final RecognitionOutcome recognizer;

    public RecognitionRunnable(AcceptedDocumentsAdapter owner, RecognitionOutcome recognizer) {
        this.owner = owner;
        this.recognizer = recognizer;
    }

    @Override
    public final void run() {
        owner.recognitionHandler.onRecognition(recognizer);
        owner.updateOverlay();
        // Skipping the reschedule once the activity is finishing ends the repeating cycle of
        // updates.
        if (!owner.fragment.getActivity().isFinishing()) {
            AcceptedDocumentsAdapter.scheduleUpdate(owner, 100L);
        }
    }
}
