/*
 * Process-wide static record of the current capture attempt: the latest RemoteFaceCaptureEvent,
 * the SessionManager that assigns attempt groups, and an optional start time. The failure methods
 * copy the event with a measured duration and FAILURE status, store the copy as the new state and
 * clear the start time. The state lives in statics, so every caller, through INSTANCE or
 * otherwise, sees and replaces the same event.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.capture.face.api.model.ErrorType;

import app.loader.RandomSource3;

public final class CaptureSessionHolder {

    @NonNull public static final CaptureSessionHolder INSTANCE = new CaptureSessionHolder();

    /**
     * Replaced wholesale on each update, never mutated in place. Readers holding an earlier
     * reference keep the old event.
     */
    @NonNull public static RemoteFaceCaptureEvent state = new RemoteFaceCaptureEvent();

    // Domain capture session used to track current attempt metadata
    @NonNull public static SessionManager sessionManager = new SessionManager();

    /**
     * A null start means no timing is running, and elapsedMillis reports 0. Both failure paths
     * reset it to null.
     */
    @Nullable public static Long startTimeMillis = null;

    public static Object dispatchTiming(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6: {
                Long start = startTimeMillis;
                if (start != null) {
                    // With a start of 1000 and a current time of 4500, the result is 3500 ms.
                    long now = System.currentTimeMillis();
                    long then = start;
                    return now - then;
                }
                // Without a start, the duration written into a failure event is 0.
                return 0L;
            }
        }
        return null;
    }

    public static long elapsedMillis() {
        return (Long) dispatchTiming(551597);
    }

    private Object dispatchState(int flags, Object... extras) {
        RemoteFaceCaptureEvent updated = null;
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                ErrorType type = (ErrorType) extras[0];
                // Failing by type first passes the state through SessionManager.updateSession,
                // which sets the attempt group and attempt number. The copy then takes the elapsed
                // duration, the given type and FAILURE, and keeps the error code and message of
                // the updated event.
                updated = sessionManager.updateSession(state);
                updated = updated.copy(
                        updated.getSdkReleaseNumber(), updated.getCorrelationId(), elapsedMillis(), updated.getAttemptGroupUuid(),
                        updated.getAttemptNumber(), type, updated.getErrorCode(), updated.getErrorMessage(),
                        updated.getOsData(), CaptureStatus.FAILURE, updated.getLivenessType(), updated.getMode(), updated.isVideoRecordingEnabled()
                );
                state = updated;
                // This runs after elapsedMillis has been read inside the copy. Clearing the start
                // first would record a duration of 0.
                startTimeMillis = null;
                break;
            }
            case 2: {
                // Replaces only the video-recording flag, the last copy argument. updated stays
                // null, so this path returns null, and setFlag ignores that value.
                boolean flag = (Boolean) extras[0];
                state = state.copy(
                        state.getSdkReleaseNumber(), state.getCorrelationId(), state.getAcquisitionDuration(), state.getAttemptGroupUuid(),
                        state.getAttemptNumber(), state.getCaptureError(), state.getErrorCode(), state.getErrorMessage(),
                        state.getOsData(), state.getResult(), state.getLivenessType(), state.getMode(), flag
                );
                break;
            }
            case 3: {
                com.dramevik.capture.face.api.model.Error error = (com.dramevik.capture.face.api.model.Error) extras[0];
                // Unlike failWithType, this path skips the SessionManager, so the attempt group
                // and number stay as they were. Type, code and message all come from the given
                // error.
                updated = state.copy(
                        state.getSdkReleaseNumber(), state.getCorrelationId(), elapsedMillis(), state.getAttemptGroupUuid(),
                        state.getAttemptNumber(), error.getType(), error.getCode(), error.getMessage(),
                        state.getOsData(), CaptureStatus.FAILURE, state.getLivenessType(), state.getMode(), state.isVideoRecordingEnabled()
                );
                state = updated;
                startTimeMillis = null;
                break;
            }
            default:
                return null;
        }
        return updated;
    }

    @NonNull
    public final RemoteFaceCaptureEvent failWithType(@NonNull ErrorType type) {
        return (RemoteFaceCaptureEvent) dispatchState(710525, type);
    }

    public final void setFlag(boolean flag) {
        dispatchState(579640, flag);
    }

    @NonNull
    public final RemoteFaceCaptureEvent failWithError(@NonNull com.dramevik.capture.face.api.model.Error error) {
        return (RemoteFaceCaptureEvent) dispatchState(794668, error);
    }

    public Object dispatch(int flags, Object... extras) {
        return dispatchState(flags, extras);
    }
}
