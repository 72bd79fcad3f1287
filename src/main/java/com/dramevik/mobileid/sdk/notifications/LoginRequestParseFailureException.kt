/*
 * Login request parse failure embedding the parameter's string form; fixed code 60801.
 */
package com.dramevik.mobileid.sdk.notifications

internal class LoginRequestParseFailureException(
    param: Any
) : NotificationsException("Unable to parse login request from parameter: $param", errorCode = 60801)
