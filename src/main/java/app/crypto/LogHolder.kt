package app.crypto

import app.events5.EventCallback
import app.presentment.PresentmentLogger

/**
 * Holds the presentment controller that receives the security logs (certificates, signatures,
 * session keys); set by InitializeCoroutine. Every field name that the callers read gives the same
 * controller.
 */
object LogHolder {
    @JvmStatic
    var eventCallback: EventCallback? = null
        private set

    @JvmStatic
    var listener: PresentmentLogger? = null
        private set

    @JvmStatic
    fun <T> setController(controller: T?) where T : EventCallback, T : PresentmentLogger {
        eventCallback = controller
        listener = controller
    }

    @JvmStatic val callback: EventCallback? get() = eventCallback
    @JvmStatic val logger: EventCallback? get() = eventCallback
    @JvmStatic val securityLogger: PresentmentLogger? get() = listener
}
