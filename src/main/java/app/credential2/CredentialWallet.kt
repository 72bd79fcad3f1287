package app.credential2

/**
 * The wallet of stored credentials and of the user they belong to.
 */
interface CredentialWallet {
    suspend fun findByMidUid(midUid: String): Credential?

    suspend fun getAll(): List<Credential>

    /** Locks the keys of every stored credential. */
    suspend fun lock()

    /** Removes every credential, its keys and the device id. */
    suspend fun reset()

    suspend fun getUsername(): String?

    suspend fun getUserId(): String?

    /** Stores the package's credential (its data groups and assets) and the user it names. */
    suspend fun deleteCredential(credential: CredentialPackage)
}

/** The wallet's user id; fails when the wallet holds none. */
suspend fun CredentialWallet.requireUserId(): String =
    getUserId() ?: throw IllegalStateException("No user id in the wallet")

/** The wallet's user name; fails when the wallet holds none. */
suspend fun CredentialWallet.requireUsername(): String =
    getUsername() ?: throw IllegalStateException("No user name in the wallet")
