/*
 * CodedException2 with the fixed code 2001; the caller supplies the message and the third argument
 * is null.
 */
package com.dramevik.mscprovider;

import androidx.annotation.NonNull;

public final class ErrorCode2001Exception extends CodedException2 {
    public ErrorCode2001Exception(@NonNull String message) {
        super(message, 2001, null);
    }
}
