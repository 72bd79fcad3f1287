/*
 * Base for MSC callbacks that tags each one with a CallbackType, fixed at construction. The
 * subclasses in this package override Callback() to forward an event to a CaptureListener.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import morpho.urt.msc.models.MSCCallback;

public abstract class MscCallbackBase implements MSCCallback {

    @NonNull
    public final CallbackType type;

    public MscCallbackBase(@NonNull CallbackType type) {
        this.type = type;
    }
}
