package app.pin2

import app.wallet2.ClientScope
import app.wallet2.PelvaTor

/**
 * The PIN rules and retry policy of the wallet configuration that the client scope holds.
 */
internal class PinSettingsHolder(private val clientScope: ClientScope) {
    fun settings(): PelvaTor.PinPolicy = clientScope.get().pinPolicy
}
