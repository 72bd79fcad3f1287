/*
 * Adapts EventSink to an AnalyticsClient. store passes the name and value to trackEvent, and
 * observe passes the action and error callback to send. Both travel through a private switch keyed
 * by the selector's remainder against 0xebdd660 XOR RandomSource3.nextInt3(). A case that matches
 * nothing does no work.
 */
package app.biometric.ui;

import app.analytics4.AnalyticsClient;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.loader.RandomSource3;

import kotlin.Unit;

public final class EventSubscriber implements EventSink {
    @NonNull
    public final AnalyticsClient delegate;

    public EventSubscriber(@NonNull AnalyticsClient delegate) {
        this.delegate = delegate;
    }

    private Object handleCall(int event, Object... args) {
        switch (event % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2185: {
                String evntName = (String) args[0];
                Object evntParams = (Object) args[1];

                // The object is passed on uncast, so trackEvent receives whatever store was given.
                delegate.trackEvent(evntName, evntParams);
                break;
            }
            case 2850: {
                final Function0<Unit> callback = (Function0) args[0];
                final Function1<? super Throwable, Unit> onError = (Function1) args[1];
                // Both callbacks go to send unchanged; this class does not call them itself.
                delegate.send(callback, onError);

                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

    @Override
    public final void store(@NonNull String s, @NonNull Object o) {
        // 2185 is its own remainder whenever the divisor's magnitude exceeds 2185, which lands it
        // in the trackEvent case.
        handleCall(2185, new Object[]{s, o});
    }

    @Override
    public final void observe(@NonNull Function0<Unit> action, @NonNull Function1<? super Throwable, Unit> function1) {
        // Whether 460951 reaches the send case depends on its remainder being 2850.
        handleCall(460951, new Object[]{action, function1});
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return handleCall(i, o);
    }
}
