/*
 * An abstract detector for a quadrilateral whose data lives behind a native context. Its nested
 * Result reads the shape through a static native method into an eight-float array and wraps that
 * array in a Quadrilateral. getQuadrilateral and toString each send a fixed key to one dispatcher,
 * which picks the case from that key and a runtime divisor. The detector-level invoke adds no
 * cases and forwards to Detector.
 */
package com.microblink.entities.detectors.quad;

import android.os.Parcel;

import com.microblink.entities.detectors.Detector;
import com.microblink.geometry.Quadrilateral;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import app.loader.RandomSource3;

/**
 * A {@link Detector} that detects arbitrary quadrilateral.
 */
public abstract class QuadDetector<R extends QuadDetector.Result> extends Detector<R> {
    @NonNull
    public static final String CLASS_NAME = "com.microblink.entities.detectors.quad.QuadDetector";

    /**
     * @param nativeContext native context, created by subclass
     * @param detectorResult subclass detector result, never null
     */
    public QuadDetector(long nativeContext, @NonNull final R detectorResult) {
        super(nativeContext, detectorResult);
    }

    public QuadDetector(long nativeContext,
                           @NonNull final R detectorResult,
                           @NonNull final Parcel parcel) {
        super(nativeContext, detectorResult, parcel);
    }

    @Override
    public Object invoke(int key, Object... args) {
        return super.invoke(key, args);
    }

    public abstract static class Result extends Detector.Result {
        public Result(long nativeContext) {
            super(nativeContext);
        }
        // The call key is reduced by a runtime value before it selects the operation.
        private Object dispatch45(int key, Object... args) {
            int caseKey = key % ((0xebdd660 ^ RandomSource3.nextInt3()));
            Object result;
            switch (caseKey){
                case 10:
                    // A fresh array is filled from the native context on each call, so nothing is
                    // cached and the Quadrilateral shows the native state at that moment.
                    float[] _quadCoordsX = new float[8];
                    nativeGetQuad(getNativeContext(), _quadCoordsX);
                    Quadrilateral quad = new Quadrilateral(_quadCoordsX);
                    result = quad;
                    break;
                case 8505:
                    float[] _quadCoordsY = new float[8];
                    nativeGetQuad(getNativeContext(), _quadCoordsY);
                    Quadrilateral quad1 = new Quadrilateral(_quadCoordsY);
                    // The text comes from a newly read Quadrilateral, built the same way as in the
                    // case above.
                    result = quad1.toString();
                    break;
                    default:
                        // Every other case number, including those reduced from keys that match
                        // nothing, goes to Detector.Result's invoke.
                        result = super.invoke(caseKey, args);
                        break;
            }
            return result;
        }

        public static native void nativeGetQuad(long nativeContext, @Size(8) float[] _quadCoords);

        @NonNull
        public Quadrilateral getQuadrilateral() {
            return (Quadrilateral)this.dispatch45(402017);
        }

        @Override
        @NonNull
        public String toString() {
            return (String)this.dispatch45(868613);
        }
        @Override
        public Object invoke(int key, Object... args) {
            return this.dispatch45(key, args);
        }
    }
}
