package registration;

import android.content.DialogInterface;

import com.dramevik.mobileid.sdk.features.enrollment.base.FeedbackDialogBuilder;

public final class SendWithoutLogClickListener implements DialogInterface.OnClickListener {
    /**
     * Sends the feedback e-mail without the log (the builder's listener, with an empty string and null).
     */
    public final FeedbackDialogBuilder enrollment;

    public SendWithoutLogClickListener(FeedbackDialogBuilder feedbackDialogBuilder) {
        this.enrollment = feedbackDialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.enrollment.listener.send("", null);
    }
}
