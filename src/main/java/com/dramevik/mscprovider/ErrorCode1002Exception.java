/*
 * CodedException2 with the fixed code 1002; the caller supplies the message and the third argument
 * is null.
 */
package com.dramevik.mscprovider;

import androidx.annotation.NonNull;

public final class ErrorCode1002Exception extends CodedException2 {
    public ErrorCode1002Exception(@NonNull String message) {
        super(message, 1002, null);
    }
}
