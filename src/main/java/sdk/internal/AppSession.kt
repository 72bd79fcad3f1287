package sdk.internal

class AppSession(
    @JvmField val store: SessionStore,
    @JvmField val events: SessionEvents
) {
    private val log by LoggerFactory.Instance.create()

    companion object
}
