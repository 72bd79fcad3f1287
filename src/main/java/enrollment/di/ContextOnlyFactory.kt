/*
 * Supplies Koin injection parameters that hold only the given context, with a new holder built on
 * each invoke.
 */
package enrollment.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContextOnlyFactory(private val context: Context) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(context)
}
