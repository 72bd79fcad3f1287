/*
 * Handles a dialog click by dumping the device log into the feedback log file, e-mailing that file
 * with device info, then deleting it.
 */
package registration;

import android.content.DialogInterface;

import com.dramevik.mobileid.sdk.features.enrollment.base.FeedbackDialogBuilder;

import java.io.File;
import java.io.IOException;

import app.email.FeedbackLog;
import app.log.AppLog;

public final class LogDumpListener implements DialogInterface.OnClickListener {
    public final FeedbackDialogBuilder enrollment;

    public LogDumpListener(FeedbackDialogBuilder feedbackDialogBuilder) {
        this.enrollment = feedbackDialogBuilder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            FeedbackDialogBuilder builder = this.enrollment;
            FeedbackLog presenter = builder.presenter;
            // The old file is removed first, so a failed dump leaves at most a freshly created
            // empty file to be sent, not a stale log.
            presenter.deleteLogFile();
            File logFile = presenter.getLogFile();
            try {
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                // waitFor blocks the click handler until logcat has written the dump and exited.
                // Only IOException is caught here, so an interrupt reaches the outer catch and is
                // rethrown.
                presenter.getRuntime().exec("logcat -df " + logFile.getAbsolutePath()).waitFor();
            } catch (IOException e) {
                AppLog.INSTANCE.error("Unable to dump logs", e);
            }
            FeedbackLog sender = builder.presenter;
            File dumpedLog = sender.getLogFile();
            // The e-mail is sent even when the dump failed. The file is deleted only after send
            // returns.
            sender.getEmailFeedback().send(sender.getDeviceInfo(), dumpedLog);
            sender.deleteLogFile();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
