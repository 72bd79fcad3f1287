/*
 * Connects a document scanning flow to the app's listeners and video recorder. Scan callbacks
 * arrive through the overridden methods, and each one becomes feedback, a remote update, a state
 * flag or a call back into the ScanListener. The constructor registers the instance with the
 * ScanListener, so events reach it only after every field is set. A pending MscDocumentImage and a
 * retry counter link onError, onReset, onStop and onFinish2. Per-frame warnings collect in
 * frameBuffer until onFrame folds them into one EsfRead and empties the buffer, and operation
 * codes given to dispatch are reduced and routed to these same handlers.
 */
package com.dramevik.mscprovider;

import com.dramevik.capture.document.analytics.event.EsfFramesInfo;
import com.dramevik.capture.document.analytics.event.EsfRead;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.capture5.CaptureController;
import app.capture5.Listeners;
import app.document3.CaptureInstruction;
import app.document3.EmptyBase;
import app.document3.FailureReason;
import app.document3.FailureResult;
import app.document3.ScannedDocument;
import app.session.CancellableTask;
import app.log2.AndroidLogger;
import app.loader.RandomSource3;
import video.VideoRecorder;

public final class AdjudicationAggregator extends AbstractEventListener implements ResultListener {
    @NotNull
    public final Listeners listeners;
    @NotNull
    public final ResultStore frameBuffer;
    @NotNull
    public final CaptureMetadataBuilder metadataBuilder;
    @NotNull
    public final ValidationState validationState;
    @NotNull
    public final VideoRecorder recorder;
    @NotNull
    public final ScanListener scanListener;
    @NotNull
    public final CancellableTask task;
    /**
     * Counts the onReset calls made while an image is pending; onFinish2 sets it back to zero.
     */
    public int retryCount;
    /**
     * Limit set through onError(int); it stays zero until then, and with zero, onReset only
     * increments the counter.
     */
    public int maxRetries;

    /**
     * Image handed in by onError(MscDocumentImage); null means nothing is pending, and both onStop
     * and onFinish2 clear it.
     */
    @Nullable
    public MscDocumentImage listener;

    public AdjudicationAggregator(@NotNull VideoRecorder recorder, @NotNull ScanListener scanListener, @NotNull CancellableTask task, @NotNull Listeners listeners, @NotNull CaptureMetadataBuilder metadataBuilder, @NotNull ValidationState validationState) {
        this.recorder = recorder;
        this.scanListener = scanListener;
        this.task = task;
        this.listeners = listeners;
        this.metadataBuilder = metadataBuilder;
        this.validationState = validationState;
        this.frameBuffer = new ResultStore();
        // Registration comes last, so any callback it triggers finds every field already assigned.
        this.scanListener.onResult(this);
    }

    @Override
    public final void onReset() {
        // onReset does nothing unless an image is pending; in that case the counter is not touched
        // either.
        MscDocumentImage specificListener = this.listener;
        if (specificListener != null) {
            // Example with maxRetries 3: calls 1 and 2 send FLIP_DOCUMENT and re-send the image
            // through scanListener.onError; call 3 starts the recorder and re-sends the image;
            // from call 4 on only the counter grows.
            int nextCount = this.retryCount + 1;
            this.retryCount = nextCount;
            if (nextCount < this.maxRetries) {
                this.listeners.getFeedbackListener().onFeedback(CaptureInstruction.FLIP_DOCUMENT);
            }
            if (this.retryCount == this.maxRetries) {
                this.recorder.start();
            }
            if (this.retryCount <= this.maxRetries) {
                this.scanListener.onError(specificListener);
            }
        }
    }

    @Override
    public final void onStart() {
        this.scanListener.onStart();
    }

    @Override
    public final void onStop() {
        // ScanListener.onStop is forwarded only when no image is pending, but the pending image is
        // dropped in both cases.
        if (this.listener == null) {
            this.scanListener.onStop();
        }
        this.listener = null;
    }

    @Override
    public final void attach(@NotNull CaptureController controller) {
        this.scanListener.onEvent(controller);
    }

    @Override
    public final void onFinish2() {
        // Clears everything one attempt builds up, so the next attempt starts with no pending
        // image, zero retries and no buffered warnings.
        this.listener = null;
        this.retryCount = 0;
        this.frameBuffer.entries.clear();
    }

    @Override
    public final void onStart2() {
        this.listeners.getRemoteListener().onRemoteUpdate(EmptyBase.INSTANCE);
    }

    @Override
    public final void onError(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public final void onFinish() {
        this.validationState.locked = true;
        this.metadataBuilder.setFlashEnabled(true);
    }

    @Override
    public final void onResults(@NotNull List<ScannedDocument> results) {
        this.listeners.getRemoteListener().onRemoteResults(results, this.task);
    }

    @Override
    public final void onEvent(@NotNull FailureReason reason, int retryCount, @Nullable String errorMessage) {
        // A null message is replaced by a fixed default, so FailureResult always gets text.
        if (errorMessage == null) {
            errorMessage = "Adjudication flow could not be finished.";
        }
        this.listeners.getRemoteListener().onRemoteUpdate(new FailureResult(reason, retryCount, errorMessage));
    }

    @Override
    public final void onError(@NotNull MscDocumentImage listener) {
        this.listener = listener;
    }

    @Override
    public final void onWarning(@NotNull EsfFrameInfo info) {
        // Warnings are keyed by timestamp, so a later warning with the same timestamp replaces the
        // earlier one.
        this.frameBuffer.entries.put(info.getTimestamp(), info);
    }

    @Override
    public final void onState(@NotNull FeedbackReason reason) {
        // Every reason is logged, but only reasons that isActiveState accepts are mapped and sent
        // as feedback.
        AndroidLogger.INSTANCE.d("AdjudicationAggregator", new StringBuilder("Internal feedback value: ").append(reason.name()).toString());
        if (CaptureListener.CaptureStateHelper2.isActiveState(reason)) {
            this.listeners.getFeedbackListener().onFeedback(FeedbackMapper.toFeedback(reason));
        }
    }

    @Override
    public final void onData(@NotNull byte[] bArr, @NotNull String descriptor) {
        // The byte array and the descriptor are not read; receiving data only sets these two
        // flags.
        this.validationState.finished = true;
        this.metadataBuilder.setCompressed(true);
    }

    @Override
    public final void onFrame(@NotNull EsfImageInfo info) {
        ResultStore store = this.frameBuffer;
        // The values are copied into a new list before the store is cleared further down, so the
        // clear does not empty this list.
        List<EsfFrameInfo> warnings = new ArrayList<EsfFrameInfo>(store.entries.values());
        ArrayList<EsfFramesInfo> warningList = new ArrayList<>(warnings.size());
        for (EsfFrameInfo w : warnings) {
            // Only the two scores and the timestamp carry over; the seven other numbers are zero
            // and the last two arguments are null.
            warningList.add(new EsfFramesInfo(w.getPrimaryScore(), w.getSecondaryScore(), w.getTimestamp(), 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null));
        }
        EsfRead esfImageData = new EsfRead(info.getPrimaryScore(), info.getSecondaryScore(), info.getTimestamp(), info.getIntegrity(), info.getSharpness(), info.getReflect(), info.getLowlight(), info.getOccupancy(), info.getDpi(), info.getStraight(), warningList);
        // Emptying the store here means each EsfRead holds only the warnings received since the
        // previous frame.
        store.entries.clear();
        this.scanListener.onEsfRead(esfImageData);
    }

    // Routes an operation code to the matching handler; unknown codes go to the superclass.
    private Object route(int op, Object[] args) {
        // Only the remainder of op by a value derived from RandomSource3.nextInt3() picks the
        // case, so different codes with equal remainders reach the same handler.
        int maskedOp = op % (0xEBDD660 ^ RandomSource3.nextInt3());
        switch (maskedOp) {
            case 2032 -> {
                this.onStart();
            }
            case 2739 -> {
                this.onFinish();
            }
            case 2813 -> {
                CaptureController p0 = (CaptureController) args[0];
                attach(p0);
            }
            case 3186 -> {
                this.onReset();
            }
            case 3239 -> {
                MscDocumentImage p0 = (MscDocumentImage) args[0];
                onError(p0);
            }
            case 3705 -> {
                this.onStart2();
            }
            case 4053 -> {
                int p0 = (Integer) args[0];
                onError(p0);
            }
            case 4331 -> {
                this.onFinish2();
            }
            case 4560 -> {
                this.onStop();
            }
            case 5698 -> {
                List<ScannedDocument> p0 = (List<ScannedDocument>) args[0];
                this.onResults(p0);
            }
            case 5864 -> {
                FailureReason p0 = (FailureReason) args[0];
                int p1 = (Integer) args[1];
                String p2 = (String) args[2];
                onEvent(p0, p1, p2);
            }
            case 6189 -> {
                EsfImageInfo p0 = (EsfImageInfo) args[0];
                onFrame(p0);
            }
            case 6586 -> {
                FeedbackReason p0 = (FeedbackReason) args[0];
                onState(p0);
            }
            case 6706 -> {
                EsfFrameInfo p0 = (EsfFrameInfo) args[0];
                onWarning(p0);
            }
            case 7290 -> {
                byte[] p0 = (byte[]) args[0];
                String p1 = (String) args[1];
                this.onData(p0, p1);
            }
            default -> {
                // Unmatched codes go on to the superclass already reduced, not as the raw op.
                return super.dispatch(maskedOp, args);
            }
        }
        // Every matched handler returns void, so the result for them is null.
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }
}
