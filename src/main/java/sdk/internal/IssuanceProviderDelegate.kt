/*
 * Exposes a credential's issuer and its secret media items as attribute and attachment views,
 * wrapping each media item in MediaAttachment.
 */
package sdk.internal

import activation.AttributeSet as Attributes
import activation.SlotStore as Attachments
import activation.Exportable
import app.credential2.Credential
import app.logging.LoggerProvider

class IssuanceProviderDelegate(private val repository: Credential) {

    private val log by LoggerProvider.logger()

    suspend fun attributes(): Attributes {
        // the logger is resolved, nothing is written
        log
        return ClientConfig(repository.getIssuer())
    }

    /**
     * Returns only the items matching the given media type, in the order findByMediaType yields
     * them.
     */
    suspend fun media(key: String): Array<Exportable> {
        log
        return repository.getSecret()
            .findByMediaType(key)
            .map { MediaAttachment(it) }
            .toTypedArray()
    }

    suspend fun media(): Attachments {
        log

        // Groups all wrapped items by media type, and LinkedHashMap keeps the groups in first-seen
        // order.
        return ServiceRegistry(
            LinkedHashMap(repository.getSecret()
                .toArray()
                .map { MediaAttachment(it) }
                .groupBy { it.provider.getMediaType() }
                .mapValues { it.value.toTypedArray<Exportable>() })
        )
    }

}
