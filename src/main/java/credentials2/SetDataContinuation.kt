package credentials2

// Update step that replaces the current properties with the captured ones.
class SetDataContinuation(
    private val storage: WalletProperties
) {
    fun create(obj: Any?): SetDataContinuation {
        return SetDataContinuation(storage)
    }

    /**
     * Ignores the current properties and returns the captured storage unchanged.
     */
    operator fun invoke(current: WalletProperties): WalletProperties {
        return create(current).invokeSuspend(Unit)
    }

    fun invokeSuspend(result: Any?): WalletProperties {
        return storage
    }
}
