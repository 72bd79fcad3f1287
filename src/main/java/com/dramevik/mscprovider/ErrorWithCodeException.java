/*
 * CodedException2 whose message and error code are both chosen by the caller; the third argument
 * is null.
 */
package com.dramevik.mscprovider;

import androidx.annotation.NonNull;

public final class ErrorWithCodeException extends CodedException2 {
    public ErrorWithCodeException(@NonNull String message, int errorCode) {
        super(message, errorCode, null);
    }
}
