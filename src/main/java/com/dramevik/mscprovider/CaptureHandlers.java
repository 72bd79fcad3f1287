/*
 * Builds one handler object per engine event, all sharing the same capture listener and
 * MscEngineWrapper, and registers handlers with that wrapper's engine by event code. Each
 * data-carrying handler reads its values from the shared wrapper when fired, so the wrapper passed
 * in must be the one the engine fills. Construction does not register anything. dispatchCallback
 * must be called for each handler that should be wired, and the engine key comes from the
 * handler's own type code.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;
import video.VideoRecorder;

public final class CaptureHandlers {

    /**
     * The engine inside this wrapper receives the registrations, and every data-reading handler
     * queries this wrapper.
     */
    @org.jetbrains.annotations.NotNull
    public final MscEngineWrapper resultSink;

    @org.jetbrains.annotations.NotNull
    public final DocumentCodedCallback docCodedHandler;

    @org.jetbrains.annotations.NotNull
    public final CaptureFinishedCallback finishedHandler;

    @org.jetbrains.annotations.NotNull
    public final DocumentCallback documentHandler;

    @org.jetbrains.annotations.NotNull
    public final FeedbackCallback captureHandler;

    @org.jetbrains.annotations.NotNull
    public final TimeoutCallback timeoutHandler;

    @org.jetbrains.annotations.NotNull
    public final TrackingEntryCallback qualityHandler;

    @org.jetbrains.annotations.NotNull
    public final TrackingFinishedCallback trackingHandler;

    @org.jetbrains.annotations.NotNull
    public final BufferCodedCallback previewHandler;

    @org.jetbrains.annotations.NotNull
    public final BarcodeCallback barcodeHandler;

    @org.jetbrains.annotations.NotNull
    public final StringCodedHandler sideHandler;

    @org.jetbrains.annotations.NotNull
    public final MrzLineHandler sequenceHandler;

    @org.jetbrains.annotations.NotNull
    public final MrzEndCallback analyticsHandler;

    /**
     * Unlike the other handlers, this one is built from the optional video recorder and the frame
     * analytics recorder rather than the capture listener.
     */
    @org.jetbrains.annotations.NotNull
    public final PreviewFrameHandler feedbackHandler;

    public CaptureHandlers(
            @org.jetbrains.annotations.NotNull CaptureListener callbackNotifier,
            @org.jetbrains.annotations.Nullable VideoRecorder frameNotifier,
            @org.jetbrains.annotations.NotNull FrameAnalyticsRecorder frameAnalyticsRecorder,
            @org.jetbrains.annotations.NotNull MscEngineWrapper resultSink
    ) {
        this.resultSink = resultSink;

        this.docCodedHandler = new DocumentCodedCallback(callbackNotifier, resultSink);
        this.finishedHandler = new CaptureFinishedCallback(callbackNotifier);
        this.documentHandler = new DocumentCallback(callbackNotifier, resultSink);
        this.captureHandler = new FeedbackCallback(callbackNotifier, resultSink);
        // Handlers for events without a payload get only the listener, not the wrapper.
        this.timeoutHandler = new TimeoutCallback(callbackNotifier);
        this.qualityHandler = new TrackingEntryCallback(callbackNotifier, resultSink);
        this.trackingHandler = new TrackingFinishedCallback(callbackNotifier);
        this.previewHandler = new BufferCodedCallback(callbackNotifier, resultSink);
        this.barcodeHandler = new BarcodeCallback(callbackNotifier, resultSink);
        this.sideHandler = new StringCodedHandler(callbackNotifier, resultSink);
        this.sequenceHandler = new MrzLineHandler(callbackNotifier, resultSink);
        this.analyticsHandler = new MrzEndCallback(callbackNotifier);
        this.feedbackHandler = new PreviewFrameHandler(frameNotifier, frameAnalyticsRecorder, resultSink);
    }

    public static final void dispatchCallback(CaptureHandlers handlers,
                                               CallbackBase callback
    ) {
        dispatchStatic(663781, handlers, callback);
    }

    public static Object dispatchStatic(int number, Object... args) {
        // Case 2 does the registration. Any other remainder returns null without touching the
        // engine.
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 2:
                CaptureHandlers handlers = (CaptureHandlers) args[0];
                CallbackBase callback = (CallbackBase) args[1];
                // The engine keys callbacks by the CallbackType code set in each handler's
                // constructor. For example, a BarcodeCallback registers under
                // CallbackType.BARCODE.code.
                int eventId = callback.type.code;
                handlers.resultSink.engine.registerCallback(eventId, callback);
                return null;
            default:
                return null;
        }
    }
}
