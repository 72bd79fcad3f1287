package mivinix

import app.model.Address
import json.JsonParser as JsonEngine

/**
 * Reads and writes the remote-renewal addresses through [MiviNixStorage].
 */
class MiviNixRepository(private val miviNixStorage: MiviNixStorage) {

    // Placeholder members: they always return an empty or null value.
    fun emptyText(): String = ""

    fun noValue(): Void? = null

    suspend fun fetchNothing(): Any? = null

    fun engine(): JsonEngine? = null

    /**
     * Load the renewal address, or an empty/default instance when none exists.
     */
    suspend fun loadAddress(): Address = miviNixStorage.loadAddress()

    /**
     * Load the renewal mailing address, or an empty/default instance when none exists.
     */
    suspend fun loadMailingAddress(): Address = miviNixStorage.loadMailingAddress()

    /**
     * Persist the address first, then the mailing address.
     */
    suspend fun saveAddress(address: Address, mailingAddress: Address) {
        // The address is written first. If saveMailingAddress then throws, the new address stays
        // stored and the mailing address keeps its old value.
        miviNixStorage.save(address)
        miviNixStorage.saveMailingAddress(mailingAddress)
    }
}
