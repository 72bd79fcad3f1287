/*
 * Restores an enrollment from an activation request and then decides whether one more credential
 * may be added. restore persists the activation and configuration, has the factory create the
 * enrollment state, wraps it with the service bundle's client, settings and handler, and resolves
 * the response. verifyPossibilityToAddCredential then reads the document id from that response and
 * looks up the matching remote credential configuration. Each failure ends in a typed enrollment
 * exception.
 */
package registration

import app.auth2.TransactionResponse
import app.credential2.CredentialStore
import app.loader.SeedSource
import app.loader.StringDecoder
import transaction.TransactionHandler
import app.wallet2.ClientScope
import app.wallet2.StateResolver as CredentialConfigLookup
import ipv.ActivationRequest as RestoreRequest
import app.wallet2.CredentialType
import enrollment.EnrollmentConfigurationException
import enrollment.MissingBusinessProcessException
import enrollment.MultipleEnrollmentException
import java.lang.reflect.InvocationTargetException

internal class RestoreByActivationToken(
    private val sessionStore: CredentialStore,
    private val contextHolder: ClientScope,
    private val credentialGateway: ScanSessionFactory,
    private val configHolder: ServiceBundle,
    private val storageContext: QrCodeSessionStore,
    private val credentialCache: BiometricsConfigStore
) {
    suspend fun restore(
        request: RestoreRequest,
        credentialSet: Set<TransactionHandler>
    ): UiEnrollment {
        // Activation and configuration are saved before the enrollment is created and checked, so
        // if restore throws they stay stored; nothing here removes them.
        storageContext.store(request.activation)
        credentialCache.setConfiguration(request.configuration)
        val stateContext = credentialGateway.createEnrollment(
            request.activation,
            request.configuration,
            credentialSet
        )
        val uiEnrollment = with(configHolder) {
            UiEnrollment(stateContext, client, settings, handler)
        }
        // This must run before the check, because verifyPossibilityToAddCredential reads the
        // enrollment store's response and throws MissingBusinessProcessException while that
        // response is null.
        uiEnrollment.resolveResponse()

        if (verifyPossibilityToAddCredential(uiEnrollment)) {
            return uiEnrollment
        } else throw MultipleEnrollmentException()
    }

    suspend fun verifyPossibilityToAddCredential(
        uiEnrollment: UiEnrollment
    ): Boolean {
        val result = uiEnrollment.enrollmentService.store.response
        if (result != null) {
            val methodKey = SeedSource.value()
            // The document id getter is looked up by an encoded method name
            val method = TransactionResponse::class.java.getMethod(
                StringDecoder.decode("7", ((-32755).inv() and methodKey or (methodKey.inv() and 0x7ff2.inv())).toShort())
            )
            // InvocationTargetException is unwrapped so callers see the getter's own exception;
            // the getter itself may return null.
            val documentId = (try {
                method.isAccessible = true
                method.invoke(result)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }) as String?
            if (documentId != null) {
                // A document id with no matching remote credential entry raises
                // EnrollmentConfigurationException carrying that id.
                val securityLevel = CredentialConfigLookup.findByBusinessProcess(contextHolder.get().remoteCredentials, documentId)
                return if (securityLevel != null) {
                    // The non-short-circuit or runs the type lookup even when allowMultiple is
                    // true. Example: allowMultiple false with one stored credential of that
                    // jurisdiction and document type gives false, and restore throws
                    // MultipleEnrollmentException.
                    securityLevel.allowMultiple or sessionStore.findByType(CredentialType(securityLevel.jurisdictionId, securityLevel.documentType)).isEmpty()
                } else throw EnrollmentConfigurationException(documentId)
            }
        }
        // Reached when either the response or its document id is null.
        throw MissingBusinessProcessException()
    }
}
