package sdk.internal

import app.logging.Logger

/*
 * The steps of a notification's login (LoginHandler) as its login logger
 * (NotificationsLoggerProvider.createLoginLogger) writes them.
 */

internal fun Logger.logLoginStarted(credentialId: String, notificationId: String) =
    d { "Login started for credential $credentialId, notification $notificationId" }

internal fun Logger.logU2fError(message: String?, errorCode: Int?) =
    e { "U2F authentication failed (code $errorCode): $message" }

internal fun Logger.logUnknownError(cause: Throwable) =
    e(cause) { "Login failed" }

internal fun Logger.logLoginRejected(notificationId: String) =
    d { "Login rejected for notification $notificationId" }

internal fun Logger.logVerifying() =
    d { "Verifying the login" }
