package credentials2

/**
 * The wallet's properties store (user id and user name). It stands in Kotlin, in the form its
 * Kotlin callers use: the first commit's Java file held its compiled form (each call taking a
 * Continuation), which Kotlin cannot call as a suspend function.
 */
interface CredentialRepository {

    suspend fun saveCredential(walletProperties: WalletProperties)

    suspend fun loadCredential(): WalletProperties

    suspend fun removeCredential()

    fun dispatch(i: Int, vararg objArr: Any?): Any?
}
