package com.dramevik.facecapturesdk;

/**
 * SdkError preset with the same no-internet message and code, with the third argument null.
 */
public final class NoInternetFailure extends SdkError {
    public NoInternetFailure() {
        super("User is not connected with internet", ErrorCode.NO_INTERNET_CONNECTION.value, null);
    }
}
