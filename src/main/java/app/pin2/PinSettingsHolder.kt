package app.pin2

import app.wallet2.ClientScope
import app.wallet2.PelvaTor

/**
 * The PIN rules and retry policy of the wallet configuration that the client scope holds.
 */
internal class PinSettingsHolder(private val clientScope: ClientScope) {
    fun settings(): PelvaTor.PinPolicy = clientScope.get().pinPolicy

    /**
     * The live PIN status under this policy, with the attempts and back-off kept in [storage].
     */
    fun status(storage: PinStorage): PinStatus = PinStatus(this, storage)
}
