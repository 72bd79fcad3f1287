package app.presentment

import app.iso18013.TransferCallback

/**
 * Where the presentment's transfer and engagement steps are logged: the presentment controller.
 * Every form below logs the same five fields.
 */
interface PresentmentLogger : TransferCallback {
    fun log(tag: String, logLevel: String, isError: Boolean, message: String, tag2: String) =
        onTransfer(tag, logLevel, isError, message, tag2)

    fun sendEngagement(tag: String, logLevel: String, isError: Boolean, message: String, tag2: String) =
        onTransfer(tag, logLevel, isError, message, tag2)

    fun sendLogs(tag: String, logLevel: String, isError: Boolean, message: String, tag2: String) =
        onTransfer(tag, logLevel, isError, message, tag2)

    fun logEvent(flowName: String, categoryName: String, isMandatory: Boolean, stepDesc: String, colTag: String) =
        onTransfer(flowName, categoryName, isMandatory, stepDesc, colTag)
}

/**
 * Holds the presentment controller that receives the transfer logs; set by InitializeCoroutine.
 * Every field name that the callers read gives the same controller.
 */
object AppLog {
    @JvmStatic
    var controller: PresentmentLogger? = null
        private set

    @JvmStatic
    fun setController(controller: PresentmentLogger?) {
        this.controller = controller
    }

    val logger: PresentmentLogger? get() = controller
    val sink: PresentmentLogger? get() = controller
    val callback: PresentmentLogger? get() = controller
    val transferCallback: PresentmentLogger? get() = controller
    val listener: PresentmentLogger? get() = controller
}

/**
 * Holds the controller that receives the engagement logs; set by InitializeCoroutine.
 */
object EngagementLog {
    @JvmStatic
    var controller: PresentmentLogger? = null
        private set

    @JvmStatic
    fun setController(controller: PresentmentLogger?) {
        this.controller = controller
    }

    @JvmStatic val logger: PresentmentLogger? get() = controller
    @JvmStatic val listener: PresentmentLogger? get() = controller
    @JvmStatic val engagementListener: PresentmentLogger? get() = controller
    @JvmStatic val engagementLogger: PresentmentLogger? get() = controller
    @JvmStatic val sink: PresentmentLogger? get() = controller

    /** The engagement log's logger under its tag. */
    object enumMaps {
        val logger: PresentmentLogger? get() = controller
        const val tag: String = "ISO18013-Engagement"
    }
}

/** Logs an engagement step at verbose level. */
fun eLogV(message: String) =
    EngagementLog.listener?.sendEngagement(EngagementLog.enumMaps.tag, "VERBOSE", false, message, "Engagement")

/** The transfer log of the active connection. */
object TransferLogHolder {
    val logger: PresentmentLogger? get() = AppLog.controller
    var activeSession: Any? = null
}

/** The log of the presentment steps; reset once an error has been reported. */
object PresentmentLog {
    val listener: PresentmentLogger? get() = EngagementLog.controller

    fun reset() {
        AppLog.setController(null)
        EngagementLog.setController(null)
    }
}

object PresentmentLogHolder {
    val engagementListener: PresentmentLogger? get() = EngagementLog.controller
}

object EngagementLoggerHolder {
    val logger: PresentmentLogger? get() = EngagementLog.controller
}

/** The ISO 18013 transfer log. */
object IsoLogHolder {
    val logger: PresentmentLogger? get() = AppLog.controller
    val transferCallback: PresentmentLogger? get() = AppLog.controller
    val timingLogger: PresentmentLogger? get() = AppLog.controller
    const val logTag: String = "ISO18013-Transfer"

    /** The connection of the running presentment, which the response is sent through. */
    @JvmStatic
    var connection: IsoConnectionManager? = null

    /** The connection under the presentment controller's name. */
    var activeConnection: IsoConnectionManager?
        get() = connection
        set(value) {
            connection = value
        }

    val logSink: PresentmentLogger? get() = AppLog.controller
}
