/*
 * Supplies Koin injection parameters holding the given context and a new VeryLowIdFeedback, which
 * is created afresh on each invoke.
 */
package enrollment.di

import android.content.Context
import app.capture4.VeryLowIdFeedback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContextDefinitionFactory(private val context: Context) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(context, VeryLowIdFeedback())
}
