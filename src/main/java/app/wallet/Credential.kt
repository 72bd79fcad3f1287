package app.wallet

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import java.util.Date
import mso.MsoParser

/**
 * A credential held in the wallet: its data groups, attributes, media, keys and state.
 */
interface Credential {
    val id: String

    val info: KeyProvider

    suspend fun dataGroup(type: DataGroup): ContentBlob

    suspend fun supports(type: DataGroup): Boolean

    suspend fun expiry(): Date

    suspend fun profile(): AttributeSet

    suspend fun account(): SlotStore

    suspend fun session(): CredentialSource

    suspend fun mso(): MsoParser

    suspend fun attributes(): Map<String, String>

    suspend fun fetchRecords(type: String): Array<Exportable>

    suspend fun status(): CredentialState

    enum class CredentialState {
        ACTIVE,
        UPDATE_REQUIRED,
        CANCELLED
    }
}
