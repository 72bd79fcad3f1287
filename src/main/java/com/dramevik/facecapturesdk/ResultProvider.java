package com.dramevik.facecapturesdk;

public interface ResultProvider<T> {

    @org.jetbrains.annotations.NotNull
    T getResult();

    /** The numbered member switch that the implementers route their calls through. */
    default Object dispatch(int code, Object... args) {
        return null;
    }
}
