/*
 * Kotlin function that receives an AccessibilityInfo feedback item and returns Unit. When the
 * static hasProgressListener check passes for the owner, it adds one to the capture state's
 * phoneMovements before delivery. After delivery it stamps the timestamped session's startTime
 * with the current wall-clock milliseconds. A non-null progressListener receives the item in
 * between.
 */
package capture;

import kotlin.Unit;

import app.capture8.FaceCaptureDataBuilder;
import app.capture8.TimestampedSession;

import app.loader.RandomSource3;

import kotlin.jvm.functions.Function1;

import ui.AccessibilityInfo;

public final class ResultConsumer implements Function1<AccessibilityInfo, Unit> {

    public final FaceCaptureHandler owner;

    public ResultConsumer(FaceCaptureHandler owner) {
        this.owner = owner;
    }

    // Calls arrive keyed by an id that is reduced against a runtime key.
    private Object route(int i2, Object... args) {
        switch (i2 % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5980:
                {
                    AccessibilityInfo accessibilityInfo = (AccessibilityInfo) args[0];
                    if (FaceCaptureHandler.hasProgressListener(owner)) {
                        FaceCaptureDataBuilder focusBoxTracking = owner.captureState;
                        // The count rises before delivery and the time is stamped after it, so the
                        // stamp follows the listener's onFeedback call.
                        focusBoxTracking.phoneMovements += 1;
                    }
                    if (owner.progressListener != null) {
                        owner.progressListener.onFeedback(accessibilityInfo);
                    }
                    if (FaceCaptureHandler.hasProgressListener(owner)) {
                        TimestampedSession timestampedSession = owner.timestampedSession;
                        timestampedSession.startTime = System.currentTimeMillis();
                    }
                    // Unit satisfies Function1; invoke casts the switch result, so an unhandled id
                    // would give null.
                    return Unit.INSTANCE;
                }
            default:
                return null;
        }
    }

    @Override
    public final Unit invoke(AccessibilityInfo result) {
        return (Unit) route(314497, result);
    }

    public Object uJ(int i2, Object... args) {
        return route(i2, args);
    }
}
