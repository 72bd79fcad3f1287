/*
 * Error carrying a message and a numeric status code, passing null as the third base argument.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

public final class StatusCode extends ErrorBase {

    public StatusCode(@NonNull String message, int statusCode) {
        super(message, statusCode, null);
    }

}
