/*
 * Rate-limit error with optional retryAfter; overriding message returns the raw text instead of
 * the formatted one, code 60800.
 */
package com.dramevik.mobileid.sdk.notifications

internal class RequestsLimitExceededException(
    override val message: String,
    val retryAfter: Long?
) : NotificationsException(message = message)
