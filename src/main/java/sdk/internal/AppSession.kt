/*
 * Bundles a status-locks registry and an events registry as public JVM fields, with a private
 * logger.
 */
package sdk.internal

class AppSession(
    @JvmField val store: MobileIdStatusLocksRegistry,
    @JvmField val events: EventsRegistry
) {
    private val log by LoggerFactory.Instance.create()

    companion object
}
