package sdk.internal

import activation.Attachments
import activation.Attributes
import activation.Exportable
import app.credential2.Credential
import app.logging.LoggerProvider

class IssuanceProviderDelegate(private val repository: Credential) {

    private val log by LoggerProvider.logger()

    suspend fun attributes(): Attributes {
        // the logger is resolved, nothing is written
        log
        return CredentialAttributes(repository.getIssuer())
    }

    suspend fun media(key: String): Array<Exportable> {
        log
        // An unmatched key yields an empty array.
        return repository.getSecret()
            .findByMediaType(key)
            .map { MediaAttachment(it) }
            .toTypedArray()
    }

    suspend fun media(): Attachments {
        log

        return AttachmentMap(
            repository.getSecret()
                .toArray()
                .map { MediaAttachment(it) }
                .groupBy { it.provider.mediaType }
                .mapValues { it.value.toTypedArray<Exportable>() }
        )
    }

}
