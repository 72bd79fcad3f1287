/*
 * Authorization failure naming the step that failed, with optional cause; fixed code 60947.
 */
package com.dramevik.mobileid.sdk.notifications

internal class RequestAuthorizationFailedException(
    failedOnStep: String,
    cause: Throwable? = null
) : NotificationsException("Request authorization failed on step $failedOnStep", cause, 60947)
