/*
 * Rejects a status that cannot be requested through the SDK API, quoting its name; code 60899.
 */
package com.dramevik.mobileid.sdk.notifications

internal class StatusNotSupportedException(
    statusName: String
) : NotificationsException("\"$statusName\" status cannot be requested with SDK API", errorCode = 60899)
