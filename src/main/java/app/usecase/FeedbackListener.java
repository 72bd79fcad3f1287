package app.usecase;

import app.document3.CaptureInstruction;

/**
 * Takes the instructions a capture gives the person (androidx.constraintlayout.core.state.l_2 is
 * the default).
 */
public interface FeedbackListener {
    void onFeedback(CaptureInstruction instruction);
}
