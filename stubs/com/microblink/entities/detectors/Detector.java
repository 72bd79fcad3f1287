// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.entities.detectors;

import android.os.Parcel;

import androidx.annotation.NonNull;

/**
 * A detector of the native engine (QuadDetector, QuadWithSizeDetector): its settings and its result
 * live in the engine, under their handles. A subclass makes both handles; the subclasses' calls go
 * through invoke, and the keys no class has a case for end here, with nothing.
 */
public abstract class Detector<R extends Detector.Result> {
    private final long nativeContext;
    @NonNull
    private final R result;

    protected Detector(long nativeContext, @NonNull R result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    /** A detector restored from a parcel: its settings are the engine's, under the handle made for it. */
    protected Detector(long nativeContext, @NonNull R result, @NonNull Parcel parcel) {
        this(nativeContext, result);
    }

    public long getNativeContext() {
        return nativeContext;
    }

    @NonNull
    public R getResult() {
        return result;
    }

    public Object invoke(int key, Object... args) {
        return null;
    }

    /** What a detector found, under its engine handle. */
    public abstract static class Result {
        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public long getNativeContext() {
            return nativeContext;
        }

        public Object invoke(int key, Object... args) {
            return null;
        }
    }
}
