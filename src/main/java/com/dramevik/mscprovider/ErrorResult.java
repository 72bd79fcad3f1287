/*
 * Result variant that carries the CodedException2 for an operation; null goes to the base
 * constructor.
 */
package com.dramevik.mscprovider;

import org.jetbrains.annotations.NotNull;

public final class ErrorResult extends AbstractBase {
    @NotNull
    public final CodedException2 error;

    public ErrorResult(@NotNull CodedException2 error) {
        super(null);
        this.error = error;
    }
}
