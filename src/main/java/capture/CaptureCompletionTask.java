/*
 * Completes a finger capture after the engine signals the end, unless the controller is already
 * stopped. It stops the stopwatch and fills the capture session with the duration, optional
 * liveness info and per-location indexes. With liveness enabled and a LIVE result, it gives
 * unknown buffers free finger locations and then either runs cross-matching through mscSession or
 * finishes and reports success. Without that pass, a non-AUTHENTICATION capture finishes with a
 * failure, and an AUTHENTICATION capture gets no further handling here. Results go back through
 * tasks posted on mainHandler and through AnalyticsReporter events.
 */
package capture;

import com.dramevik.fentavik.analytics.Result;
import com.dramevik.fentavik.analytics.event.FingerCapture;
import com.dramevik.fentavik.analytics.event.FingerCrossMatchingCapture;
import com.dramevik.fentavik.analytics.event.FingerCrossMatchingCaptureFailure;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BioCaptureMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.capture8.AnalyticsReporter;
import app.capture8.Bridge;
import app.capture8.FingerCaptureDataBuilder;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureHandlerStatus;
import app.capture8.CaptureType;
import app.capture8.DeviceEvent;
import app.capture8.FingerCaptureData;
import app.capture8.FrameProcessor;
import app.capture8.AuthenticationResult;
import app.capture8.LowLevelLogger;
import core.StatusReportTask;
import app.capture8.Stopwatch;

import capture.view.FingerCaptureResult;
import capture.view.LivenessResult;

import debug.settings.FeatureFlag;

import matching.ResultResponse;
import matching.ResultStatus;

import liveness.FingerCaptureQuality;

import biometric.data.CaptureImage;

import app.biometric.BiometricRecord;
import biometric.templates.BiometricRequest;
import biometric.templates.BiometricRequestBuilder;

import info.GlobalCaptureInfo;

import errors.CaptureException;

import morpho.urt.msc.mscengine.MSCEngine;

import app.loader.RandomSource3;

public final class CaptureCompletionTask implements Runnable {
    /**
     * Every piece of state read or written below lives on callback.controller.
     */
    public final CaptureCallback callback;

    public CaptureCompletionTask(CaptureCallback captureCallback) {
        this.callback = captureCallback;
    }

    @Override
    public final void run() {
        // run() passes a fixed command through the same keyed switch as dispatch(), so it only
        // does work when that command reduces to 7817 under the current RandomSource3 value.
        runCapture(447220);
    }

    public Object dispatch(int command, Object... objArr) {
        return runCapture(command, objArr);
    }

    // Only the command matching the runtime dispatch key does any work.
    private Object runCapture(int command, Object... objArr) {
        Integer num;
        Iterator it;
        // The divisor comes from RandomSource3 at runtime, so which command reaches a case depends on
        // that value, not on the literal alone.
        switch (command % (0xebdd660 ^ RandomSource3.value())) {
            case 7817:
                // A stopped controller skips everything, the stopwatch stop included, so a
                // completion that arrives after the stop changes nothing.
                if (!this.callback.controller.isStopped()) {
                    // Stays UNCHECKED unless the tracing branch below reads a value from the
                    // engine, so every later LIVE check fails whenever isTracing is false.
                    LivenessResult livenessResult = LivenessResult.UNCHECKED;
                    this.callback.controller.resultHolder.stop();
                    FingerCaptureDataBuilder captureSession = this.callback.controller.captureSession;
                    Stopwatch stopwatch = this.callback.controller.resultHolder;
                    // Duration is read right after stop(), so it covers the time from the
                    // stopwatch start up to the completion of this capture.
                    captureSession.captureDuration = stopwatch.stopTime - stopwatch.startTime;
                    if (FingerCaptureHandler.isTracing(this.callback.controller)) {
                        LivenessResult.Companion companion = LivenessResult.Companion;
                        // A missing engine throws IllegalStateException out of run() instead of
                        // leaving the result UNCHECKED.
                        if (MSCEngine.getInstance() == null) {
                            throw new IllegalStateException("MSCEngine is null");
                        }
                        // The engine's int parameter is turned into a LivenessResult by fromValue,
                        // and its label is stored in livenessInfoMapping under the key "global".
                        livenessResult = companion.fromValue(MSCEngine.getInstance().GetInt32Parameter(204813));
                        GlobalCaptureInfo globalCaptureInfo = new GlobalCaptureInfo(livenessResult.getLabel());
                        captureSession = this.callback.controller.captureSession;
                        captureSession.livenessInfoMapping.put("global", globalCaptureInfo);
                    }
                    LowLevelLogger statusController = this.callback.controller.statusController;
                    ArrayList capturedBuffers = this.callback.controller.bufferList;
                    // A StatusReportTask over the buffer list is handed to runIfEnabled, together
                    // with whether saving captured images is ENABLED in the logger config.
                    statusController.runIfEnabled(statusController.getConfig().getSaveCapturedImages() == FeatureFlag.ENABLED,
                            new StatusReportTask(statusController, capturedBuffers));
                    // This runs before unknown locations are reassigned below, so a FINGER_UNKNOWN
                    // buffer is recorded under the name FINGER_UNKNOWN with its index.
                    for (CaptureImage captureImage : (List<CaptureImage>) this.callback.controller.bufferList) {
                        this.callback.controller.captureSession.locationToQuality.put(captureImage.getBiometricLocation().name(), captureImage.getIndex());
                    }
                    // num only works as a flag: it is non-null only when liveness is enabled, the
                    // layout is not NO_LIVENESS and the engine reported LIVE.
                    if (FingerCaptureHandler.hasLiveness(this.callback.controller)) {
                        if (((BioCaptureState) this.callback.controller.captureSettings).getLayout() != FingerCaptureQuality.NO_LIVENESS
                                && ((BioCaptureState) this.callback.controller.captureSettings).getLayout() != FingerCaptureQuality.NO_LIVENESS
                                && livenessResult == LivenessResult.LIVE) {
                            num = 1;
                        } else {
                            num = null;
                        }
                    } else {
                        num = null;
                    }
                    if (num != null) {
                        FingerCaptureHandler captureController = this.callback.controller;
                        // The score starts at 0.0, and only a cross-matching success replaces it
                        // with the match score.
                        FingerCaptureResult fingerCaptureResult = new FingerCaptureResult(livenessResult, 0.0d);
                        List bufferList = captureController.bufferList;
                        // toMscFingersLocation collects, in the order listed below, the eight
                        // finger locations that no buffer holds yet.
                        List toMscFingersLocation = new ArrayList();
                        List toBufferFingersLocation = new ArrayList();
                        List arrayList = new ArrayList();
                        arrayList.add(BiometricLocation.FINGER_LEFT_INDEX);
                        arrayList.add(BiometricLocation.FINGER_LEFT_LITTLE);
                        arrayList.add(BiometricLocation.FINGER_LEFT_MIDDLE);
                        arrayList.add(BiometricLocation.FINGER_LEFT_RING);
                        arrayList.add(BiometricLocation.FINGER_RIGHT_INDEX);
                        arrayList.add(BiometricLocation.FINGER_RIGHT_LITTLE);
                        arrayList.add(BiometricLocation.FINGER_RIGHT_MIDDLE);
                        arrayList.add(BiometricLocation.FINGER_RIGHT_RING);
                        for (CaptureImage fingerItem : (List<CaptureImage>) bufferList) {
                            toBufferFingersLocation.add(fingerItem.getBiometricLocation());
                        }
                        // For example, buffers at FINGER_LEFT_INDEX plus two FINGER_UNKNOWN leave
                        // LEFT_LITTLE, LEFT_MIDDLE, LEFT_RING and the four right fingers free, and
                        // the loop below then sets the two unknown buffers to LEFT_LITTLE and
                        // LEFT_MIDDLE.
                        for (Object next : arrayList) {
                            if (!toBufferFingersLocation.contains(next)) {
                                toMscFingersLocation.add(next);
                            }
                        }
                        // Give fingers of unknown location the finger locations not captured yet.
                        Iterator it2 = bufferList.iterator();
                        while (true) {
                            it = it2;
                            if (!it.hasNext()) {
                                break;
                            }
                            CaptureImage fingerItem2 = (CaptureImage) it.next();
                            // Once the free list is empty, any remaining unknown buffers keep
                            // FINGER_UNKNOWN. The CaptureImage objects in bufferList are changed
                            // in place, so cross-matching or onCaptureFinished sees the new
                            // locations.
                            if (fingerItem2.getBiometricLocation() == BiometricLocation.FINGER_UNKNOWN && toMscFingersLocation.size() > 0) {
                                fingerItem2.setBiometricLocation((BiometricLocation) toMscFingersLocation.get(0));
                                toMscFingersLocation.remove(0);
                            }
                            it2 = it;
                        }
                        // mscSession selects the path: when it is set, cross-matching runs; when
                        // it is null, capture finishes at once and success is reported.
                        app.capture8.CaptureController crossMatcher = captureController.mscSession;
                        if (crossMatcher != null) {
                            List fingers = captureController.bufferList;
                            // The liveness-only result is stored first, and a match later replaces
                            // it with one that carries the match score.
                            crossMatcher.setCallback(fingerCaptureResult);
                            try {
                                // When the counter equals the priority, this round only queues the
                                // buffers with addSamples and calls start(), with no matching.
                                if (crossMatcher.getCounter() != crossMatcher.getPriority()) {
                                    // Every captured buffer is part of the probe.
                                    Iterable probeFingers = fingers;
                                    FrameProcessor matcher = crossMatcher.sessionData;
                                    // A fresh random UUID identifies the probe, and every template
                                    // that matcher.process returns for each buffer is added to it.
                                    BiometricRequest sample = new BiometricRequest(UUID.randomUUID(), BiometricModality.FRICTION_RIDGE);
                                    for (CaptureImage fingerItem : (Iterable<CaptureImage>) probeFingers) {
                                        for (BiometricRecord template : matcher.process(fingerItem)) {
                                            sample.addTemplate(template);
                                        }
                                    }
                                    BiometricRequestBuilder request = new BiometricRequestBuilder();
                                    // The match threshold is taken from matcher.sessionId.
                                    request.setThreshold(matcher.sessionId);
                                    // Preset to FAILURE with score 0, so with no references at all
                                    // the status check after the loop takes one of the failure
                                    // branches.
                                    ResultResponse response = new AuthenticationResult(0L, ResultStatus.FAILURE);
                                    Iterator references = matcher.results.iterator();
                                    // Stop at the first reference that matches; report every attempt.
                                    while (references.hasNext()) {
                                        BiometricRequest reference = (BiometricRequest) references.next();
                                        response = matcher.engine.match(request, sample, reference);
                                        ResultStatus status = response.getStatus();
                                        // Each attempt reports a snapshot of the capture session
                                        // with that attempt's score. A failed attempt carries
                                        // CROSSMATCHING_AUTHENTICATION and Result.FAILURE.
                                        FingerCaptureData data = matcher.sink.snapshot();
                                        long score = response.getScore();
                                        CaptureType captureType = CaptureType.CAPTURE;
                                        if (status != ResultStatus.SUCCESS) {
                                            Object payload = new FingerCrossMatchingCaptureFailure(data.mode,
                                                    CaptureError.CROSSMATCHING_AUTHENTICATION, data.locationToQuality.size(),
                                                    Result.FAILURE, data.captureDuration, data.locationToQuality, captureType,
                                                    data.livenessInfoMapping, data.attemptGroupUuid, data.attemptNumber, data.datFiles, data.crossmatchingThreshold,
                                                    data.maxNumberOfCaptures, score, data.fingerTrackingBoxes, data.deviceCalibrated);
                                            DeviceEvent event = new DeviceEvent(captureType, payload);
                                            // An event reaches the bridge only when
                                            // AnalyticsReporter is enabled and a listener is set,
                                            // keyed by the capture type's eventName.
                                            if (AnalyticsReporter.enabled) {
                                                Objects.toString(event.type);
                                                Objects.toString(event.payload);
                                                Bridge bridge = AnalyticsReporter.listener;
                                                if (bridge != null) {
                                                    bridge.put(event.type.eventName, event.payload);
                                                }
                                            }
                                            // Moves on to the next reference, and response keeps
                                            // the last failure if no reference matches.
                                            continue;
                                        }
                                        Object payload = new FingerCrossMatchingCapture(data.mode,
                                                data.locationToQuality.size(), Result.SUCCESS, data.captureDuration,
                                                data.locationToQuality, captureType, data.livenessInfoMapping, data.attemptGroupUuid, data.attemptNumber,
                                                data.datFiles, data.crossmatchingThreshold, data.maxNumberOfCaptures, score, data.fingerTrackingBoxes,
                                                data.deviceCalibrated);
                                        DeviceEvent event = new DeviceEvent(captureType, payload);
                                        if (AnalyticsReporter.enabled) {
                                            Objects.toString(event.type);
                                            Objects.toString(event.payload);
                                            Bridge bridge = AnalyticsReporter.listener;
                                            if (bridge != null) {
                                                bridge.put(event.type.eventName, event.payload);
                                            }
                                        }
                                        break;
                                    }
                                    // response now holds either the first match or the last
                                    // failure, and three outcomes follow: success, retry while the
                                    // counter is below getStateCode(), or a final failure.
                                    if (response.getStatus() == ResultStatus.SUCCESS) {
                                        // The long score is widened to double, and the new result
                                        // keeps the liveness result stored earlier.
                                        double matchScore = response.getScore();
                                        FingerCaptureResult previous = crossMatcher.getCallback();
                                        FingerCaptureResult updated = new FingerCaptureResult(previous.getLivenessResult(), matchScore);
                                        crossMatcher.setCallback(updated);
                                        HandlerBridge handler = (HandlerBridge) crossMatcher.captureState;
                                        // The posted task gets its own copy, so it stays intact
                                        // when bufferList is cleared at the end of this method.
                                        ArrayList fingersCopy = new ArrayList<>(fingers);
                                        handler.owner.mainHandler.post(new TechnicalErrorRunnable(handler, fingersCopy, updated));
                                        // The counter goes back to 1 after a final outcome, here
                                        // and in both failure branches.
                                        crossMatcher.setCounter(1);
                                    } else if (crossMatcher.getCounter() < crossMatcher.getStateCode()) {
                                        // A retry restarts the session and queues this round's
                                        // buffers for the next completion.
                                        crossMatcher.start();
                                        crossMatcher.addSamples(fingers);
                                    } else {
                                        HandlerBridge handler = (HandlerBridge) crossMatcher.captureState;
                                        handler.owner.mainHandler.post(new CrossMatchingFailureTask(handler));
                                        crossMatcher.setCounter(1);
                                    }
                                } else {
                                    crossMatcher.addSamples(fingers);
                                    crossMatcher.start();
                                }
                            } catch (IllegalStateException e) {
                                HandlerBridge handler = (HandlerBridge) crossMatcher.captureState;
                                handler.owner.mainHandler.post(new CrossMatchingFailureTask(handler));
                                crossMatcher.setCounter(1);
                            }
                        } else {
                            // Without cross-matching, a CaptureException on finishing is reported
                            // as TECHNICAL_ISSUE, yet onCaptureFinished still runs with the
                            // buffers and the liveness result.
                            try {
                                captureController.finishCapture();
                            } catch (CaptureException e) {
                                captureController.reportError(CaptureError.TECHNICAL_ISSUE);
                            }
                            captureController.resultDispatcher.onCaptureFinished(captureController.bufferList, fingerCaptureResult);
                            // The reset and restart happen before the success event, so the
                            // session snapshot below is taken after both.
                            FingerCaptureHandler.resetCaptureState(captureController);
                            captureController.restartCapture();
                            FingerCaptureData f = captureController.captureSession.snapshot();
                            CaptureType captureType = CaptureType.CAPTURE;
                            Object payload = new FingerCapture(f.mode, f.locationToQuality.size(), Result.SUCCESS,
                                    f.captureDuration, f.locationToQuality, captureType, f.livenessInfoMapping, f.attemptGroupUuid, f.attemptNumber,
                                    f.maxNumberOfCaptures, f.datFiles, f.fingerTrackingBoxes, f.deviceCalibrated);
                            DeviceEvent toHashMap = new DeviceEvent(captureType, payload);
                            if (AnalyticsReporter.enabled) {
                                Objects.toString(toHashMap.type);
                                Objects.toString(toHashMap.payload);
                                Bridge bridge = AnalyticsReporter.listener;
                                if (bridge != null) {
                                    bridge.put(toHashMap.type.eventName, toHashMap.payload);
                                }
                            }
                        }
                        // Buffers are cleared only on this liveness-passed path, and the failure
                        // and AUTHENTICATION paths below leave bufferList as it is.
                        this.callback.controller.bufferList.clear();
                        return null;
                    }
                    // In AUTHENTICATION mode without a liveness pass, control falls through to
                    // return null without finishing or reporting anything.
                    if (this.callback.controller.captureMode != BioCaptureMode.AUTHENTICATION) {
                        try {
                            this.callback.controller.finishCapture();
                        } catch (CaptureException e2) {
                            e2.printStackTrace();
                        }
                        // The status becomes FINISHED even when finishCapture threw.
                        this.callback.controller.status = CaptureHandlerStatus.FINISHED;
                        // Error choice: null or empty buffers give BAD_CAPTURE_FINGERS. Buffers
                        // present with liveness on, tracing on and a result other than LIVE give
                        // LIVENESS_CHECK. Anything else stays CAPTURE_TIMEOUT. For example, two
                        // buffers with isTracing false leave the result UNCHECKED, the
                        // LIVENESS_CHECK test fails on isTracing, and the error is
                        // CAPTURE_TIMEOUT.
                        CaptureError captureError = CaptureError.CAPTURE_TIMEOUT;
                        if (this.callback.controller.bufferList == null || this.callback.controller.bufferList.size() == 0) {
                            captureError = CaptureError.BAD_CAPTURE_FINGERS;
                        } else if (FingerCaptureHandler.hasLiveness(this.callback.controller) && FingerCaptureHandler.isTracing(this.callback.controller) && livenessResult != LivenessResult.LIVE) {
                            captureError = CaptureError.LIVENESS_CHECK;
                        }
                        // The failure is reported with FINGER_UNKNOWN, whatever locations the
                        // buffers hold.
                        FingerCaptureHandler.notifyCaptureFailure(this.callback.controller, captureError, BiometricLocation.FINGER_UNKNOWN);
                        return null;
                    }
                }
                break;
            default:
                break;
        }
        return null;
    }
}
