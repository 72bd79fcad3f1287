/*
 * Base for engine callbacks that records which CallbackType a subclass handles, fixed when it is
 * constructed.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

import morpho.urt.msc.models.MSCCallback;

public abstract class CallbackBase implements MSCCallback {
    @NotNull
    public final CallbackType type;

    public CallbackBase(@NotNull CallbackType type) {
        this.type = type;
    }
}
