/*
 * Coded exception carrying the given message, error code 1006 and no cause.
 */
package com.dramevik.mscprovider;

public final class SdkException1006 extends CodedException2 {
    public SdkException1006(String message) {
        super(message, 1006, null);
    }
}
