package app.presentment

import app.debug.DebugCategory
import logging.LoggerRegistry

/** The presentment log's categories and where the application takes its logs (the session's settings). */
class LoggerConfig(val categories: Set<DebugCategory>, val destination: LoggerRegistry?)
