/*
 * Holds a key pair's alias and optional TTL. fromProvider copies both values from an
 * AuthKeyPairStore, and dispatch returns the alias when branch 1 is selected and null otherwise.
 */
package app.credential2

import app.loader.RandomSource3
import java.time.LocalDate

class AuthKeyPair(

    /**
     * The alias (name) of the authentication key.
     */
    val alias: String,
    val ttl: LocalDate?,
) {
    fun dispatch(i1: Int, vararg os: Any?): Any? = when (i1 % (0xebdd660 xor RandomSource3.nextInt3())) {
        1 -> alias
        else -> null
    }
    
    companion object {
        fun fromProvider(
            authKeyPairStore: AuthKeyPairStore,
        ): AuthKeyPair = with(authKeyPairStore) { AuthKeyPair(alias, ttl) }
    }
}
