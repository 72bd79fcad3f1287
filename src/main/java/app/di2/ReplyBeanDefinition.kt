package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.removeid.ui.RemoveIdProgressController as RemoveIdProgressControllerImpl
import app.ui.main.CredentialSnackBarController as MessageSnackBarPresenterImpl

/**
 * Koin definition for the remove-ID progress controller, combining caller-supplied values with
 * scope services.
 */
object ReplyBeanDefinition :
    Function2<Scope, ParametersHolder,
        RemoveIdProgressControllerImpl
        > {
    override fun invoke(p1: Scope, p2: ParametersHolder): RemoveIdProgressControllerImpl {
        // Parameters are positional: the session id string comes first, then the presenter; a
        // wrong order fails the typed cast.
        val (sessionId: String, mainUi: MessageSnackBarPresenterImpl) = p2
        return RemoveIdProgressControllerImpl(
            credentialId = sessionId,
            credentialsProvider = p1.get(),
            removeIdService = p1.get(),
            credentialSnackBarController = mainUi,
        )
    }
}
