/*
 * Decides when a usage report is due and hands it to a background worker thread. configure must
 * run first, because it creates the preferences that pingIfDue and release read. release counts a
 * scan only when some recognizer not excluded from ping holds a Valid result, then checks the
 * schedule again. The pinging flag is shared with PingTask, which clears it when it finishes, so a
 * new task is posted only after the previous one has cleared the flag.
 */
package com.microblink.secured;

import android.content.Context;

import androidx.annotation.NonNull;
import camera.AcceptedDocumentsContract;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerSettings;
import com.microblink.recognition.RightsManager;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PingManager implements RecognizerCallbackApi {

    public static final class InstanceHolder {

        /**
         * The JVM builds this when InstanceHolder is first initialized, and the constructor starts
         * the worker thread at that moment.
         */
        public static final PingManager INSTANCE = new PingManager();
    }

    public final AtomicBoolean pinging;

    public final long pingIntervalMillis;

    public AcceptedDocumentsContract pingThread;

    public PingPreferences prefs;

    public PingManager() {
        this.pinging = new AtomicBoolean(false);
        // Native code gives the interval in days; for example 7 becomes 604800000 ms.
        this.pingIntervalMillis = TimeUnit.DAYS.toMillis(RightsManager.nativeGetPingInterval());

        this.pingThread = new AcceptedDocumentsContract("Ping");
        this.pingThread.start();
    }

    private void pingIfDue(@NonNull Context context) {
        long lastPing = prefs.prefs.getLong("com.microblink.ping.preferences.lastPing", 0L);
        long scanCount = prefs.getScansCount();

        long currentTime = System.currentTimeMillis();

        // Both conditions are needed: the interval has elapsed and at least one scan was counted.
        // A stored lastPing of 0 (never pinged) passes the time test at once.
        if (currentTime - lastPing >= pingIntervalMillis && scanCount != 0) {
            // getAndSet lets only the caller that turns false into true post a task, so concurrent
            // calls cannot queue duplicates.
            if (!pinging.getAndSet(true)) {
                pingThread.post(new PingTask(this, context));
            }
        }
    }

    @Override
    public final void configure(@NonNull Context context) {
        // Recreated on each configure, which replaces the preferences object that PingTask later
        // reads through this manager.
        prefs = new PingPreferences(context);

        pingIfDue(context);
    }

    @Override
    public final void release(@NonNull Context context, @NonNull RecognizerSettings settings) {
        boolean foundPingableRecognizer = false;
        for (Recognizer<Recognizer.Result> recognizer : settings.getRecognizers()) {
            // Recognizers excluded by native code never trigger counting, even with a valid
            // result.
            if (!Recognizer.nativeIsExcludedFromPing(recognizer.getNativeContext())) {
                Recognizer.Result recognizerResult = (Recognizer.Result) recognizer.getResult();
                if (recognizerResult.getValidity() == Recognizer.Result.Validity.Valid) {
                    foundPingableRecognizer = true;
                    break;
                }
            }
        }
        if (foundPingableRecognizer) {
            // The current pinging state is passed along, so the preferences can tell whether a
            // report is in flight when this scan is counted.
            prefs.countScan(pinging.get());
            pingIfDue(context);
        }
    }
}
