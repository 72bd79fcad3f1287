package app.di2

import android.view.View
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.ui.main.MessageSnackBarPresenter
import snackbar.MessageSnackBarPresenterImpl

/**
 * Koin definition that builds a snackbar presenter wrapping another presenter resolved with the
 * same two views.
 */
object ViewPairBeanDefinition : Function2<Scope, ParametersHolder, MessageSnackBarPresenterImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): MessageSnackBarPresenterImpl {
        // Destructuring is positional, so callers must pass the outer view first and the inner
        // view second; a missing parameter fails here at resolution.
        val (outerView: View, view: View) = p2
        return MessageSnackBarPresenterImpl(
            localeConfig = p1.get(),
            resourceProvider = p1.get(),
            messageSnackBarPresenter = p1.get<MessageSnackBarPresenter,
                >(parameters = { parametersOf(outerView, view) }),
        )
    }
}
