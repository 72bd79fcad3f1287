/*
 * Notification list fetch failure with optional cause; code defaults to 60841, overridable.
 */
package com.dramevik.mobileid.sdk.notifications

internal class UnableToFetchNotificationsException(
    errorCode: Int = 60841,
    cause: Throwable? = null
) : NotificationsException("Unable to fetch notifications lists", cause, errorCode)
