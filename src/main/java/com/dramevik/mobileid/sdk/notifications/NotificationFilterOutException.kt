/*
 * Notification list fetch failure with optional cause; code defaults to 60842 but callers may pass
 * another.
 */
package com.dramevik.mobileid.sdk.notifications

internal class NotificationFilterOutException(
    errorCode: Int = 60842,
    cause: Throwable? = null
) : NotificationsException("Unable to fetch notifications lists", cause, errorCode)
