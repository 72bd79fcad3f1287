package app.di2

import org.koin.android.ext.koin.androidContext
import app.screen.ScreenState
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ScreenState from the scope's context alone; the parameters holder is unused.
 */
object RepositoryFactory2 : Lambda<ScreenState>(2), Function2<Scope, ParametersHolder, ScreenState>
{
    override fun invoke(scope: Scope, params: ParametersHolder): ScreenState
    {
        // The context is taken from the scope through androidContext rather than a typed get call.
        val context = scope.androidContext()

        return ScreenState(
            context = context,
        )
    }
}
