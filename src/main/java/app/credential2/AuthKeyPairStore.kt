package app.credential2

import app.domain.AuthKeyStatus
import java.time.LocalDate

interface AuthKeyPairStore {
    fun dispatch(i1: Int, vararg os: Any?): Any? = null
    
    /**
     * The time to live (TTL) of the key.
     */
    val ttl: LocalDate?

    /**
     * The alias (name) of the authentication key.
     */
    val alias: String

    /**
     * Update the time to live of the key.
     *
     * @param ttl the new TTL.
     */
    suspend fun updateTtl(ttl: LocalDate)

    /**
     * Saves the alias and time to live of a key pair.
     *
     * @param alias the alias (name) of the key
     * @param ttl the TTL
     */
    suspend fun saveKeyPair(alias: String, ttl: LocalDate)

    /**
     * Loads the authentication key.
     */
    suspend fun loadKeyPair(): AuthKeyStatus
}
