/*
 * Lifecycle notification arrived with an empty credential identifier; fixed code 60821.
 */
package com.dramevik.mobileid.sdk.notifications

internal class NotificationEmptyCredentialException :
    NotificationsException("Empty credential identifier for lifecycle notification", errorCode = 60821)
