package app.presentment

/**
 * Wraps a lambda so it can be passed where a function object type is expected; calls simply
 * forward.
 */
class ConsumerAdapter(val action: (KeyStoreProvider) -> Unit) : (KeyStoreProvider) -> Unit {
    override fun invoke(keyStoreProvider: KeyStoreProvider) {
        action(keyStoreProvider)
    }
}
