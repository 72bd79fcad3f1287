package com.dramevik.mscprovider;

import jvmnullness.NonNull;

public final class ErrorWithCodeException extends CodedException2 {
    public ErrorWithCodeException(@NonNull String message, int errorCode) {
        super(message, errorCode, null);
    }
}
