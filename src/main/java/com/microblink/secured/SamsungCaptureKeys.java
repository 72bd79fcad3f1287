/*
 * Defines three integer capture request keys under Samsung vendor tag names, for metering mode,
 * pafMode and optical stabilisation operation mode, each built through CaptureKeyFactory from its
 * name and value type.
 */
package com.microblink.secured;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;

/**
 * Capture request keys specific to Samsung devices.
 */
public final class SamsungCaptureKeys extends EmptyPlaceholder {

    /**
     * Each key is read and written as a boxed Integer, and it is matched by its exact tag name.
     */
    @NonNull
    public static final CaptureRequest.Key<Integer> meteringMode = CaptureKeyFactory.createKey("samsung.android.control.meteringMode", int.class);

    @NonNull
    public static final CaptureRequest.Key<Integer> pafMode = CaptureKeyFactory.createKey("samsung.android.control.pafMode", int.class);

    @NonNull
    public static final CaptureRequest.Key<Integer> opticalStabilizationMode = CaptureKeyFactory.createKey("samsung.android.lens.opticalStabilizationOperationMode",  int.class);
}
