/*
 * Online authentication failure whose code is the explicit errorCode, else a
 * NotificationsException cause's code, else 60802.
 */
package com.dramevik.mobileid.sdk.notifications

internal class LoginAuthenticationFailureException(
    errorCode: Int? = null,
    cause: Throwable? = null
) : NotificationsException(
    "Online authentication failed",
    cause,
    errorCode ?: (cause as? NotificationsException)?.errorCode ?: 60802
)
