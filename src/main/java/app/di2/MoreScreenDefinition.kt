/*
 * Koin factory for MainMoreViewModel; its four named arguments are each resolved from the scope by
 * their declared types, and injection parameters are ignored.
 */
package app.di2

import com.dramevik.mobileid.ui.main.more.MainMoreViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val moreScreenDefinition: (Scope, ParametersHolder) -> MainMoreViewModel = { scope, _ ->
    MainMoreViewModel(
        moreObjects = scope.get(),
        screenEvent = scope.get(),
        settings = scope.get(),
        biometricService = scope.get()
    )
}
