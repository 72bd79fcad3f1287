package credentials2

import app.wallet2.CredentialResolver
import json.JsonParser

/**
 * The issuing authority gateway of UseCasesModule: reaches the issuing authority of a credential
 * type through [credentialResolver], with [jsonParser] for the bodies (CredentialsUseCaseFactory).
 */
class CredentialsUseCase internal constructor(
    internal val credentialResolver: CredentialResolver,
    internal val jsonParser: JsonParser,
) : IssuingAuthorityGateway
