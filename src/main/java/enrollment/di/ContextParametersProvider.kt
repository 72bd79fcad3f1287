package enrollment.di

import android.content.Context
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Hands the given context to a definition as its only parameter.
 */
class ContextParametersProvider(private val context: Context) : ParametersDefinition {
    override fun invoke(): ParametersHolder = parametersOf(context)
}
