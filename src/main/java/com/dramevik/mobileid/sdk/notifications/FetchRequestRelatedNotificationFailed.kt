/*
 * Thrown when the notification for a created login session can't be retrieved; fixed code 60844.
 */
package com.dramevik.mobileid.sdk.notifications

internal class FetchRequestRelatedNotificationFailed
    : NotificationsException("Notification for created Login session couldn't be retrieved", errorCode = 60844)
