/*
 * Adapts a backing credential2 credential to the wallet Credential interface by forwarding most
 * calls to the backing service. SIGNED_TREE maps to the format's primary data group and SIMPLE to
 * its secondary one. Attribute and media lookups go through a single IssuanceProviderDelegate.
 * Status combines the backing key state with MSO validity.
 */
package sdk.internal

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import app.credential2.Credential as BackingCredential
import app.wallet.ContentBlob
import app.wallet.Credential
import app.wallet.DataGroup
import app.wallet.KeyProvider
import java.util.Date
import mso.MsoParser

internal class OfficialCredentialAdapter(
    val service: BackingCredential
) : Credential {

    private val helper = IssuanceProviderDelegate(service)

    /**
     * Throws IllegalStateException when the mapped group or its content is null; check supports
     * first to avoid that.
     */
    override suspend fun dataGroup(type: DataGroup): ContentBlob {
        return when (type) {
            DataGroup.SIGNED_TREE -> service.format.getPrimaryDataGroup()
            DataGroup.SIMPLE -> service.format.getSecondaryDataGroup()
        }?.content?.let(::ContentBlob) ?: error("Missing data group $type")
    }

    override suspend fun expiry(): Date = service.issuedDate()

    override val id: String
        get() = service.id

    override suspend fun profile(): AttributeSet = helper.attributes()

    override suspend fun account(): SlotStore = helper.media()

    override suspend fun session(): BiometryAdapter = BiometryAdapter(service)

    /**
     * A new adapter is built on every read.
     */
    override val info: KeyProvider
        get() = AuthKeyPairAuthenticatorAdapter(
            keyPairProvider = service.type,
            keyStore = service.authKeyPair()
        )

    override suspend fun mso(): MsoParser = MsoParser.parse(dataGroup(DataGroup.SIGNED_TREE).content)

    override suspend fun attributes(): Map<String, String> = service.getAttributes()

    override suspend fun supports(type: DataGroup): Boolean {
        return when (type) {
            DataGroup.SIGNED_TREE -> service.format.getPrimaryDataGroup()
            DataGroup.SIMPLE -> service.format.getSecondaryDataGroup()
        } != null
    }

    override suspend fun fetchRecords(type: String): Array<Exportable> {
        return helper.media(type)
    }

    override suspend fun status(): Credential.CredentialState {
        val keyInfo = service.status
        return when {
            // A null isActive result counts as inactive, giving CANCELLED.
            keyInfo.isActive() != true -> Credential.CredentialState.CANCELLED
            // The MSO is parsed only when a signed tree exists; an invalid MSO gives
            // UPDATE_REQUIRED.
            supports(DataGroup.SIGNED_TREE) && !mso().isValid() -> Credential.CredentialState.UPDATE_REQUIRED
            else -> Credential.CredentialState.ACTIVE
        }
    }

}
