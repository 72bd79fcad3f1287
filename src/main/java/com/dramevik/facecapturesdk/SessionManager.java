/*
 * Assigns attempt grouping to capture events. Each updateSession call returns a copy of the given
 * event that either continues the previous group with the next attempt number or starts a new
 * group at attempt 1. The chosen event and the time of the call are stored, and the next call
 * compares against them. A group continues only while the previous event was not a success and the
 * gap stays under the timeout.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.loader.RandomSource3;

public final class SessionManager {

    /**
     * 30 minutes, which is 1,800,000 ms.
     */
    public final long sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(30);

    /**
     * The event returned by the last update. Null before the first call.
     */
    @Nullable public RemoteFaceCaptureEvent session;
    @Nullable public Long lastUpdatedMillis;

    @NonNull
    public final RemoteFaceCaptureEvent updateSession(@NonNull RemoteFaceCaptureEvent fromCache) {
        return (RemoteFaceCaptureEvent) dispatchSession(149585, fromCache);
    }

    private Object dispatchSession(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                RemoteFaceCaptureEvent fromCache = (RemoteFaceCaptureEvent) extras[0];

                RemoteFaceCaptureEvent current = session;
                RemoteFaceCaptureEvent result;

                // First call: starts a new group with a random UUID and attempt number 1.
                if (current == null) {
                    result = fromCache.copy(
                            fromCache.getSdkReleaseNumber(), fromCache.getCorrelationId(), fromCache.getAcquisitionDuration(), UUID.randomUUID().toString(),
                            1, fromCache.getCaptureError(), fromCache.getErrorCode(), fromCache.getErrorMessage(),
                            fromCache.getOsData(), fromCache.getResult(), fromCache.getLivenessType(), fromCache.getMode(), fromCache.isVideoRecordingEnabled()
                    );
                } else {
                    // decide if still within same attempt group window
                    boolean isExpired;
                    // current is already non-null on this branch, so this check in effect tests
                    // lastUpdatedMillis.
                    Object[] check = {lastUpdatedMillis, current};
                    // A missing timestamp or a successful previous result always starts a new
                    // group. Otherwise the gap decides: with last = 0 and now = 1,800,000, the gap
                    // equals the window and counts as expired, because the test is >=.
                    if (NullCheckUtil.allNonNull(check) && current.getResult() != CaptureStatus.SUCCESS) {
                        long last = lastUpdatedMillis;
                        isExpired = (System.currentTimeMillis() - last) >= sessionTimeoutMillis;
                    } else {
                        isExpired = true;
                    }

                    if (!isExpired) {
                        // The previous group's UUID is kept and the count goes up by one. For
                        // example, attempt 2 becomes attempt 3.
                        int nextAttempt = current.getAttemptNumber() + 1;
                        result = fromCache.copy(
                                fromCache.getSdkReleaseNumber(), fromCache.getCorrelationId(), fromCache.getAcquisitionDuration(), current.getAttemptGroupUuid(),
                                nextAttempt, fromCache.getCaptureError(), fromCache.getErrorCode(), fromCache.getErrorMessage(),
                                fromCache.getOsData(), fromCache.getResult(), fromCache.getLivenessType(), fromCache.getMode(), fromCache.isVideoRecordingEnabled()
                        );
                    } else {
                        result = fromCache.copy(
                                fromCache.getSdkReleaseNumber(), fromCache.getCorrelationId(), fromCache.getAcquisitionDuration(), UUID.randomUUID().toString(),
                                1, fromCache.getCaptureError(), fromCache.getErrorCode(), fromCache.getErrorMessage(),
                                fromCache.getOsData(), fromCache.getResult(), fromCache.getLivenessType(), fromCache.getMode(), fromCache.isVideoRecordingEnabled()
                        );
                    }
                }

                // The event and the timestamp are stored after every call, so the 30-minute window
                // is measured from the latest update, not from the start of the group.
                session = result;
                lastUpdatedMillis = System.currentTimeMillis();
                return session;
            }
        }
        return null;
    }

    public Object dispatch(int flags, Object... extras) {
        return dispatchSession(flags, extras);
    }
}
