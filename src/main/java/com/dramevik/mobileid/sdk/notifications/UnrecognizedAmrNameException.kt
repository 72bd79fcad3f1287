/*
 * Authentication method name not recognized, quoted in the message; fixed code 60711.
 */
package com.dramevik.mobileid.sdk.notifications

internal class UnrecognizedAmrNameException(
    amr: String
) : NotificationsException("Unrecognized authentication method name \"$amr\"", errorCode = 60711)
