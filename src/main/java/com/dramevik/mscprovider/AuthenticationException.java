package com.dramevik.mscprovider;

import androidx.annotation.NonNull;

/**
 * The server refused the session's credentials (the settings request's HTTP 401, SDK code 3401);
 * the capture reports it as an authentication failure.
 */
public final class AuthenticationException extends CodedException2 {
    public AuthenticationException(@NonNull String message, int errorCode) {
        super(message, errorCode, null);
    }
}
