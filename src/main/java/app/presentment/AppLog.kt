package app.presentment

/**
 * Holds the presentment controller that receives the transfer logs; set by InitializeCoroutine.
 * Every field name that the callers read gives the same controller.
 */
object AppLog {
    @JvmStatic
    var controller: PresentmentController2? = null
        private set

    @JvmStatic
    fun setController(controller: PresentmentController2?) {
        this.controller = controller
    }

    val logger: PresentmentController2? get() = controller
    val sink: PresentmentController2? get() = controller
    val callback: PresentmentController2? get() = controller
    val transferCallback: PresentmentController2? get() = controller
    val listener: PresentmentController2? get() = controller
}

/**
 * Holds the controller that receives the engagement logs; set by InitializeCoroutine.
 */
object EngagementLog {
    @JvmStatic
    var controller: PresentmentController2? = null
        private set

    @JvmStatic
    fun setController(controller: PresentmentController2?) {
        this.controller = controller
    }

    @JvmStatic val logger: PresentmentController2? get() = controller
    @JvmStatic val listener: PresentmentController2? get() = controller
    @JvmStatic val engagementListener: PresentmentController2? get() = controller
    @JvmStatic val engagementLogger: PresentmentController2? get() = controller
    @JvmStatic val sink: PresentmentController2? get() = controller

    /** The engagement log's logger under its tag. */
    object enumMaps {
        val logger: PresentmentController2? get() = controller
        const val tag: String = "ISO18013-Engagement"
    }
}

/** The transfer log of the active connection. */
object TransferLogHolder {
    val logger: PresentmentController2? get() = AppLog.controller
    var activeSession: Any? = null
}

/** The log of the presentment steps; reset once an error has been reported. */
object PresentmentLog {
    val listener: PresentmentController2? get() = EngagementLog.controller

    fun reset() {
        AppLog.setController(null)
        EngagementLog.setController(null)
    }
}

object PresentmentLogHolder {
    val engagementListener: PresentmentController2? get() = EngagementLog.controller
}

object EngagementLoggerHolder {
    val logger: PresentmentController2? get() = EngagementLog.controller
}

/** The ISO 18013 transfer log. */
object IsoLogHolder {
    val logger: PresentmentController2? get() = AppLog.controller
    val transferCallback: PresentmentController2? get() = AppLog.controller
    val timingLogger: PresentmentController2? get() = AppLog.controller
    const val logTag: String = "ISO18013-Transfer"
}
