/*
 * Holds session settings as mutable fields, plus a Builder that sets the debug flag, folder name,
 * signing token and allowed debug categories through chained calls. Some accessors in both classes
 * go through a private dispatch method keyed by an integer wrapped in a small data class, and any
 * unknown key yields null. Each Builder call changes and returns the same Builder instance.
 */
package app.session3

import app.ble.TransportConfigs
import app.debug.DebugCategory
import app.engagement.model.Curve
import app.engagement.model.EngagementMode
import app.engagement.model.SessionState
import app.presentment.EngagementVersion
import logging.LoggerRegistry

class SessionSettings {

    var enabled: Boolean = false
    var token: LoggerRegistry? = null
    var certificate: TransportConfigs? = null
    var folderName: String? = null
    var listeners: HashSet<EngagementMode> = HashSet()
    var observers: HashSet<SessionState> = HashSet()
    var environment: EngagementVersion = EngagementVersion.V1
    var allowedModes: Set<DebugCategory> = emptySet()
    var curve: Curve = Curve.P256

    /**
     * Casts the dispatched value back to Boolean; 542243 is the only key that returns non-null, so
     * changing it here would make the cast throw.
     */
    val isEnabled: Boolean
        get() = dispatch<Boolean>(DispatchInfo(542243)) as Boolean

    private fun <T> dispatch(info: DispatchInfo?, vararg args: Any): T? {
        return when (info?.hashId) {
            542243 -> enabled as T?
            else -> null
        }
    }

    class Builder {
        var enabled: Boolean = false
        var signingToken: LoggerRegistry? = null
        var signingCertificate: TransportConfigs? = null
        var folderName: String? = null
        var listeners: HashSet<EngagementMode> = HashSet()
        var observers: HashSet<SessionState> = HashSet()
        var allowedModes: MutableSet<DebugCategory> = mutableSetOf()
        var curve: Curve = Curve.P256

        /**
         * Changes the builder for the two known keys and returns the builder itself; any other key
         * returns null, which the public callers' casts to Builder would reject.
         */
        private fun <T> invokeBuilder(info: BuilderDispatchInfo?, vararg args: Any): T? {
            when (info?.hashId) {
                280471 -> enabled = true
                336566 -> folderName = args[0] as String
                else -> return null
            }
            return this as T?
        }

        fun enableDebug(): Builder = invokeBuilder<Builder>(BuilderDispatchInfo(280471)) as Builder

        fun setFolderName(folderName: String): Builder =
            invokeBuilder<Builder>(BuilderDispatchInfo(336566), folderName) as Builder

        /**
         * Adds to allowedModes rather than replacing them, so repeated calls accumulate; for
         * example, modes [DEBUG] gives {DEBUG, TRANSACTION_TIME, TROUBLESHOOTING}.
         */
        fun withDefaults(
            modes: Array<DebugCategory> = arrayOf(DebugCategory.TROUBLESHOOTING),
            token: LoggerRegistry? = null
        ): Builder {
            // Overwrites any earlier token, so calling with the default argument resets it to
            // null.
            signingToken = token
            allowedModes.addAll(modes)
            if (modes.contains(DebugCategory.DEBUG)) {
                allowedModes.add(DebugCategory.TRANSACTION_TIME)
                allowedModes.add(DebugCategory.TROUBLESHOOTING)
                allowedModes.add(DebugCategory.DEBUG)
            }
            return this
        }
    }

    private data class DispatchInfo(val hashId: Int)
    private data class BuilderDispatchInfo(val hashId: Int)
}
