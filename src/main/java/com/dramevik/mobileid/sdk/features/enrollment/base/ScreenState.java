package com.dramevik.mobileid.sdk.features.enrollment.base;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Models the states of a screen as nested types under one interface. Four stateless classes each
 * expose a shared INSTANCE, and FlagState carries one boolean. None overrides equals, so
 * comparisons are by identity: code should use the INSTANCE objects, and two FlagState objects
 * with the same flag are not equal.
 */
public interface ScreenState {
    @StabilityInferred(parameters = 0)
    final class IdleState implements ScreenState {
        @NotNull
        public static final ScreenState.IdleState INSTANCE = new ScreenState.IdleState();
    }

    @StabilityInferred(parameters = 0)
    final class ReadyState implements ScreenState {
        @NotNull
        public static final ScreenState.ReadyState INSTANCE = new ScreenState.ReadyState();
    }

    @StabilityInferred(parameters = 0)
    final class ErrorState implements ScreenState {
        @NotNull
        public static final ScreenState.ErrorState INSTANCE = new ScreenState.ErrorState();
    }

    @StabilityInferred(parameters = 0)
    final class DoneState implements ScreenState {
        @NotNull
        public static final ScreenState.DoneState INSTANCE = new ScreenState.DoneState();
    }

    @StabilityInferred(parameters = 0)
    final class FlagState implements ScreenState {
        /**
         * Set once in the constructor and never changed.
         */
        public final boolean flag;

        public FlagState(boolean flag) {
            this.flag = flag;
        }
    }
}
