/*
 * Request data type, named in the message, is rejected as invalid; fixed code 60880.
 */
package com.dramevik.mobileid.sdk.notifications

internal class UnexpectedRequestData(
    requestDataTypeName: String
) : NotificationsException("Request data type ($requestDataTypeName) is not valid", errorCode = 60880)
