/*
 * CodedException2 with the fixed code 3800; the caller supplies the message and the third argument
 * is null.
 */
package com.dramevik.mscprovider;

import androidx.annotation.NonNull;

public final class ErrorCode3800Exception extends CodedException2 {
    public ErrorCode3800Exception(@NonNull String message) {
        super(message, 3800, null);
    }
}
