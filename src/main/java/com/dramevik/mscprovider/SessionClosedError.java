/*
 * Capture result type built from a coded error; its base constructor receives null.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

public final class SessionClosedError extends CaptureResultAbstract {
    public SessionClosedError(@NotNull CodedException2 error) {
        super(null);
    }
}
