package credentials

/**
 * What the credential lists ask about a credential: its name in a locale, whether it is usable or
 * being updated, which one to feature, as its state (the wallet credential's) tells.
 */
object CredentialRepository {
    /** The credential's friendly name in [locale] (app.wallet.CredentialRepository.displayName). */
    fun getName(credential: Credential, locale: String): String =
        app.wallet.CredentialRepository.displayName(credential, locale)

    fun credentialName(credential: Credential, locale: String): String = getName(credential, locale)

    /** An update is due (its state is UPDATE_REQUIRED). */
    fun isUpdating(credential: Credential): Boolean =
        credential.state == app.wallet.Credential.CredentialState.UPDATE_REQUIRED

    /** Usable: active. */
    fun isEnabled(credential: Credential): Boolean =
        credential.state == app.wallet.Credential.CredentialState.ACTIVE

    /** The credentials that are not cancelled, in their order. */
    fun validCredentials(credentials: List<Credential>): List<Credential> =
        credentials.filter { it.state != app.wallet.Credential.CredentialState.CANCELLED }

    /** The credentials of a selection, in its order. */
    fun credentialsOf(credentials: List<Credential>): List<Credential> = credentials.toList()

    /** The inbox's credential buttons' names for validCredentials, credentialsOf and getName. */
    fun filter(credentials: List<Credential>): List<Credential> = validCredentials(credentials)

    fun toCredential(credentials: List<Credential>): List<Credential> = credentialsOf(credentials)

    fun resolveTitle(credential: Credential, locale: String): String = getName(credential, locale)

    /** The credential the documents screen features: the first usable one, else the first (none: NoSuchElementException). */
    fun pick(credentials: List<Credential>): Credential =
        credentials.firstOrNull { isEnabled(it) } ?: credentials.first()

    /** The wallet credential's state shows its Real ID badge: active. */
    suspend fun isVisibleStatus(credential: app.wallet.Credential): Boolean =
        credential.status() == app.wallet.Credential.CredentialState.ACTIVE

    /** The wallet credential's state hides its Real ID badge: cancelled. */
    suspend fun isHiddenStatus(credential: app.wallet.Credential): Boolean =
        credential.status() == app.wallet.Credential.CredentialState.CANCELLED
}
