/*
 * Koin definition for RemoveIdProgressController that combines two graph dependencies with two
 * values the caller supplies when resolving.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.removeid.ui.RemoveIdProgressController as RemoveIdProgressControllerImpl
import app.ui.main.CredentialSnackBarController as MessageSnackBarPresenterImpl

object ReplyBeanDefinition :
    Function2<Scope, ParametersHolder,
        RemoveIdProgressControllerImpl
        > {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveIdProgressControllerImpl {
        // The destructuring is positional, so callers must pass the id String first and the snack
        // bar controller second; if either is missing or of the wrong type, Koin throws.
        val (sessionId: String, mainUi: MessageSnackBarPresenterImpl) = parameters
        return RemoveIdProgressControllerImpl(
            credentialId = sessionId,
            credentialsProvider = scope.get(),
            removeIdService = scope.get(),
            credentialSnackBarController = mainUi,
        )
    }
}
