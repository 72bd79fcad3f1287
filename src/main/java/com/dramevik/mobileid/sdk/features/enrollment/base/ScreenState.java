package com.dramevik.mobileid.sdk.features.enrollment.base;

import org.jetbrains.annotations.NotNull;
import runtime.InferredStability;

public interface ScreenState {
    @InferredStability(parameters = 0)
    final class IdleState implements ScreenState {
        @NotNull
        public static final ScreenState.IdleState INSTANCE = new ScreenState.IdleState();
    }

    @InferredStability(parameters = 0)
    final class ReadyState implements ScreenState {
        @NotNull
        public static final ScreenState.ReadyState INSTANCE = new ScreenState.ReadyState();
    }

    @InferredStability(parameters = 0)
    final class ErrorState implements ScreenState {
        @NotNull
        public static final ScreenState.ErrorState INSTANCE = new ScreenState.ErrorState();
    }

    @InferredStability(parameters = 0)
    final class DoneState implements ScreenState {
        @NotNull
        public static final ScreenState.DoneState INSTANCE = new ScreenState.DoneState();
    }

    @InferredStability(parameters = 0)
    final class FlagState implements ScreenState {
        public final boolean flag;

        public FlagState(boolean flag) {
            this.flag = flag;
        }
    }
}
