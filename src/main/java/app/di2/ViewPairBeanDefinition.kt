/*
 * Koin definition for CredentialSnackBarController that takes two views from the caller and its
 * locale and resources from the graph.
 */
package app.di2

import android.view.View
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.ui.main.MessageSnackBarPresenter
import app.ui.main.CredentialSnackBarController as MessageSnackBarPresenterImpl

object ViewPairBeanDefinition : Function2<Scope, ParametersHolder, MessageSnackBarPresenterImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MessageSnackBarPresenterImpl {
        val (outerView: View, view: View) = parameters
        // The same two views are passed on, in order, to resolve the MessageSnackBarPresenter, so
        // the inner snack bar is tied to the views this controller was built for.
        return MessageSnackBarPresenterImpl(
            localeFromResources = scope.get(),
            resourcesProvider = scope.get(),
            snackBarController = scope.get<MessageSnackBarPresenter,
                >(parameters = { parametersOf(outerView, view) }),
        )
    }
}
