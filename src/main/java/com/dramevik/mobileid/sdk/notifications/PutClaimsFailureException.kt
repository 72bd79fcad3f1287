/*
 * PUT claims failure that always carries a cause; code defaults to 60843.
 */
package com.dramevik.mobileid.sdk.notifications

internal class PutClaimsFailureException(
    cause: Throwable,
    errorCode: Int = 60843
) : NotificationsException("PUT claims failed", cause, errorCode)
