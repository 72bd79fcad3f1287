/*
 * Carries one CodedException2 as a BaseOptions value, passing null to the base constructor.
 */
package com.dramevik.mscprovider;

/**
 * Holds a coded error.
 */

public final class WrappedError extends BaseOptions {
    @org.jetbrains.annotations.NotNull
    public final CodedException2 error;

    public WrappedError(@org.jetbrains.annotations.NotNull CodedException2 error) {
        super(null);
        this.error = error;
    }
}
