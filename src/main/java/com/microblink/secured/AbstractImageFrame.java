/*
 * Holds the shared state of an image frame behind MeteringController: pixel size, an optional
 * region rectangle, an optional byte buffer, timing values, two flags and a ScanOrientation
 * callback. Region and callback are per-use values that start, stop and recycle all drop, and
 * recycle also drops the buffer; width, height, enabled, visible, timestamp and offset survive all
 * three. The buffer is allocated in the constructor only for a positive size and can be replaced
 * later with setBuffer. dispatch maps integer codes, reduced by a divisor built from
 * RandomSource3.dispatchKey(), onto these same operations.
 */
package com.microblink.secured;

import android.graphics.RectF;

import camera.RegionChecks;
import app.loader.RandomSource3;
import app.orientation.ScanOrientation;

public abstract class AbstractImageFrame implements MeteringController {

    public int width;
    public int height;
    @androidx.annotation.Nullable
    public RectF bounds;
    public boolean enabled;
    public long timestamp;

    @androidx.annotation.Nullable
    public byte[] buffer = null;
    public long offset = 0;
    public boolean visible;

    @androidx.annotation.Nullable
    public ScanOrientation callback;

    public AbstractImageFrame(final int width, final int height, final int szOfBoundsArray) {

        this.width = width;
        this.height = height;

        // A size of zero or less leaves buffer null, so getBuffer callers must handle null until
        // setBuffer is called.
        if (szOfBoundsArray > 0) {
            this.buffer = new byte[szOfBoundsArray];
        }

    }

    @Override
    public final void setCallback(final @androidx.annotation.NonNull ScanOrientation frameCallback) {

        this.callback = frameCallback;

    }

    @Override
    public final long getStartTime() {

        return this.timestamp;
    }

    @Override
    public long getEndTime() {
        // The end time is the offset field itself; no separate end value is stored, and offset
        // starts at zero.
        return offset;
    }

    @Override
    public void start() {
        bounds = null;
        callback = null;
    }

    @Override
    public void stop() {
        bounds = null;
        callback = null;
    }

    @Override
    public final void setRegion(final @androidx.annotation.NonNull RectF bounds) {
        this.bounds = bounds;
        // The rectangle is stored before the check runs, so bounds is already replaced even if the
        // check throws.
        RegionChecks.check(this.bounds);
    }

    public void recycle() {
        buffer = null;
        bounds = null;
        callback = null;
    }

    public final void setEnabled(final boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public final void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setBuffer(@androidx.annotation.NonNull final byte[] b) {

        this.buffer = b;
    }

    @androidx.annotation.Nullable
    public final byte[] getBuffer() {

        return buffer;
    }

    public final void setVisible(final boolean value) {
        visible = value;
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        // Overridable operations are done inline so that subclass overrides are not involved.
        switch (code % (0xebdd660 ^ RandomSource3.dispatchKey())) {
            // Cases are matched on the remainder, so any two codes with the same remainder select
            // the same case, and unmatched remainders return null.
            case 1:
                buffer = null;
                bounds = null;
                callback = null;
                return null;
            case 2:
                // Boolean and Long arguments are unboxed, so a null or wrongly typed args[0]
                // throws rather than being ignored.
                setEnabled((Boolean) args[0]);
                return null;
            case 3:
                setTimestamp((Long) args[0]);
                return null;
            case 4:
                setBuffer((byte[]) args[0]);
                return null;
            case 5:
                return getBuffer();
            case 6:
                setVisible((Boolean) args[0]);
                return null;
            case 2867:
                setCallback((ScanOrientation) args[0]);
                return null;
            case 3009:
                return getStartTime();
            case 3566:
                return offset;
            case 4051:
            case 4331:
                bounds = null;
                callback = null;
                return null;
            case 4570:
                setRegion((RectF) args[0]);
                return null;
            default:
                return null;
        }
    }
}
