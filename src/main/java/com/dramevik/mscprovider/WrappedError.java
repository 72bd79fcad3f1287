package com.dramevik.mscprovider;

/**
 * Holds a coded error.
 */

public final class WrappedError extends BaseOptions {
    /**
     * The error is passed to the base options as null, so it is kept only in this field.
     */
    @tp.l_2
    public final CodedException2 error;

    public WrappedError(@tp.l_2 CodedException2 error) {
        super(null);
        this.error = error;
    }
}
