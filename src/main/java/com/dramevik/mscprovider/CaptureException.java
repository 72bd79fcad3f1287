/*
 * Coded capture failure that carries a message and a numeric code, with no cause.
 */
package com.dramevik.mscprovider;

public final class CaptureException extends CodedException2 {
    public CaptureException(@org.jetbrains.annotations.NotNull String message, int code) {
        super(message, code, null);
    }
}
