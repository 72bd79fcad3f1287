/*
 * Adapts a fixed AppNavigator into a Koin parameter supplier; every invocation wraps that same
 * navigator in a new ParametersHolder.
 */
package app.di2

import app.navigation4.AppNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies the navigator as injection parameters.
 */
internal class DeferredInstance(private val provider: AppNavigator) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(provider)
}
