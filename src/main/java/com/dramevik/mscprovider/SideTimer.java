/*
 * Counts down a given number of milliseconds and runs a Kotlin callback once when time runs out.
 * As with any CountDownTimer, nothing happens until start() is called, and cancel() prevents the
 * finish.
 */
package com.dramevik.mscprovider;

import android.os.CountDownTimer;

import app.loader.RandomSource3;

/**
 * Countdown timer with one-second ticks that runs the callback when it finishes.
 */
public final class SideTimer extends CountDownTimer {
    @org.jetbrains.annotations.NotNull
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFinishCallback;

    public SideTimer(long timeoutMillis, @org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0 onFinishCallback) {
        // The 1000 ms interval only paces onTick, which leaves the finish callback unaffected.
        super(timeoutMillis, 1000L);
        this.onFinishCallback = onFinishCallback;
    }

    @Override
    public final void onFinish() {
        dispatchTimer(448754);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        dispatchTimer(514198, millisUntilFinished);
    }

    private Object dispatchTimer(int number, Object... args) {
        // Case 2 is reached from onFinish and case 3 from onTick. Any other remainder returns
        // null.
        switch (number % (0xebdd660 ^ RandomSource3.getAutoDispatchDirected())) {
            case 2:
                this.onFinishCallback.invoke();
                break;
            case 3:
                ((Long) args[0]).longValue();
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int number, Object... args) {
        return this.dispatchTimer(number, args);
    }
}
