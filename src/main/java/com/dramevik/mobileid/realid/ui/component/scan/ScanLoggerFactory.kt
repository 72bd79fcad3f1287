/*
 * Returns a logger named "RealID.Scanner", or "RealID.Scanner.Camera" for createLogger("Camera");
 * an empty name adds no suffix.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import app.log3.LoggerFactory
import app.logging.LoggerProvider

fun createLogger(
    loggerName: String = ""
): LoggerProvider {
    val suffix = if (loggerName.isNotEmpty()) ".$loggerName" else ""
    return LoggerFactory.getLogger("RealID.Scanner$suffix")
}
