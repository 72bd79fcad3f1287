package app.wallet

interface CredentialRepository {
    /**
     * Get stored [Credential]s.
     */
    suspend fun get(): List<Credential>

    /**
     * Delete specific [Credential].
     */
    suspend fun delete(credential: Credential)

    /**
     * Get [Credential]s for specific credential types.
     */
    suspend fun getByType(credentialTypes: Set<CredentialType>): List<Credential>

    companion object {
        /**
         * The credential's friendly name in [locale] (its string form, such as "en_US"): the SDK
         * keeps a credential's names as its attribute map keyed by locale (sdk.internal.EventsRegistry
         * hands that map on as app.credential.CredentialInfo.credentialFriendlyNames). Empty when
         * it has none in that locale.
         */
        suspend fun describe(credential: Credential, locale: String): String =
            credential.attributes()[locale] ?: ""

        /**
         * The same friendly name of a credential as the app's credentials adapter hands it out
         * (credentials.Credential: its attribute set, keyed by locale like [describe]'s map).
         */
        fun displayName(credential: credentials.Credential, locale: String): String =
            credential.attributes.lookup(locale) ?: ""
    }
}
