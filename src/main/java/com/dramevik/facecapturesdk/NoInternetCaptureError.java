/*
 * ErrorBase preset with a no-internet message and the NO_INTERNET_CONNECTION code value, with the
 * third argument null.
 */
package com.dramevik.facecapturesdk;

public final class NoInternetCaptureError extends ErrorBase {
    public NoInternetCaptureError() {
        super("User is not connected with internet", ErrorCode.NO_INTERNET_CONNECTION.value, null);
    }
}
