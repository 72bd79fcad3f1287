/*
 * Builds ActionButtonsViewModel around a CredentialInfo made from two string parameters, and
 * resolves nothing from the Koin scope.
 */
package app.di2

import app.documents.listeners.CredentialInfo
import shareid.ActionButtonsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TokenHolderFactory : Function2<Scope, ParametersHolder, ActionButtonsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ActionButtonsViewModel {
        // The name comes at index 0 and the identifier at index 1, which is the opposite of the
        // order CredentialInfo's named arguments list them below.
        val documentName = parameters.get<String>(0)
        val documentIdentifier = parameters.get<String>(1)
        val tokenHolder = CredentialInfo(
            credentialId = documentIdentifier,
            credentialName = documentName
        )
        return ActionButtonsViewModel(credentialBaseInfo = tokenHolder)
    }
}
