/*
 * Adds a physical height, read from native code, to the quadrilateral detector. Its Result adds
 * one dispatcher case that returns that height as a boxed Float and sends every other case number
 * on to QuadDetector.Result. The parent's quadrilateral and text cases therefore stay reachable
 * through the same invoke chain. getPhysicalHeightInInches reaches the new case through a fixed
 * key.
 */
package com.microblink.entities.detectors.quad;

import android.os.Parcel;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

/**
 * A {@link com.microblink.entities.detectors.Detector} that detects arbitrary quadrilateral and size.
 */
public abstract class QuadWithSizeDetector<R extends QuadWithSizeDetector.Result> extends QuadDetector<R> {
    @NonNull
    public static final String CLASS_NAME2 = "com.microblink.entities.detectors.quad.QuadWithSizeDetector";

    /**
     * @param nativeContext native context, created by subclass
     * @param detectorResult subclass detector result, never null
     */
    public QuadWithSizeDetector(long nativeContext, @NonNull final R detectorResult) {
        super(nativeContext, detectorResult);
    }

    public QuadWithSizeDetector(long nativeContext,
                                   @NonNull final R detectorResult,
                                   @NonNull final Parcel parcel) {
        super(nativeContext, detectorResult, parcel);
    }

    @Override
    public Object invoke(int key, Object... args) {
        return super.invoke(key, args);
    }

    public abstract static class Result extends QuadDetector.Result {
        public Result(long nativeContext) {
            super(nativeContext);
        }

        // The call key is reduced by a runtime value before it selects the operation.
        private Object dispatch125(int key, Object... args) {
            int caseKey = key % ((0xebdd660 ^ RandomSource3.nextInt3()));
            Object result;
            switch (caseKey) {
                case 11:
                    // The native float is autoboxed into the Object result.
                    result = physicalHeightInInchesNativeGet(this.getNativeContext());
                    break;
                default:
                    // The reduced case number, not the original key, is passed up, and
                    // QuadDetector.Result's dispatcher reduces it again.
                    result = super.invoke(caseKey, args);
            }
            return result;
        }

        public static native float physicalHeightInInchesNativeGet(long nativeContext);

        public float getPhysicalHeightInInches() {
            // The cast unboxes the result, so this call depends on the dispatcher returning a
            // non-null Float.
            return (Float) this.dispatch125(747931);
        }

        @Override
        public Object invoke(int key, Object... args) {
            return dispatch125(key, args);
        }
    }
}
