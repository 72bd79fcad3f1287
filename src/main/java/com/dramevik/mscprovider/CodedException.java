/*
 * Coded exception built from a description and a code, with no cause passed to the base class.
 */
package com.dramevik.mscprovider;

public final class CodedException extends CodedException2 {
    public CodedException(String errorDescription, int code) {
        super(errorDescription, code, null);
    }
}
