package app.pin

import app.logging.Logger

/*
 * The steps of a PIN verification prompt (PinVerificationPrompt.verify) as its logger writes them.
 */

internal fun Logger.logStart() = d { "PIN verification started" }

internal fun Logger.logSuccess() = d { "PIN verification succeeded" }

internal fun Logger.logCancel() = d { "PIN verification cancelled" }

internal fun Logger.logError(cause: Throwable) = e(cause) { "PIN verification failed" }
