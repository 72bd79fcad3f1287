/*
 * Base notification error whose thrown message reads "Error: text (errorCode = N)", with the code
 * defaulting to 60800.
 */
package com.dramevik.mobileid.sdk.notifications

internal abstract class NotificationsException(
    message: String,
    override val cause: Throwable? = null,
    val errorCode: Int = 60800
) : RuntimeException("Error: $message (errorCode = $errorCode)")
