/*
 * Exception holding a message and a code, with null passed as the third CodedException2 argument.
 */
package com.dramevik.mscprovider;

public final class PrimaryMode extends CodedException2 {
    public PrimaryMode(@org.jetbrains.annotations.NotNull String errorMessage, int errorCode) {
        super(errorMessage, errorCode, null);
    }
}
