/*
 * Extends Lifecycle with a timed metering region: start and end times, an expiry check against a
 * given time, a scale, reset and a callback.
 */
package com.microblink.secured;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import app.orientation.ScanOrientation;

public interface MeteringController extends Lifecycle {

    void setCallback(@NonNull ScanOrientation callback);

    long getStartTime();

    long getEndTime();

    void setRegion(@NonNull RectF region);

    boolean isExpired(long now);

    void reset();

    double getScale();
}
