/*
 * Supplies Koin injection parameters holding the given context and a new CaptureConfig, which is
 * created afresh on each invoke.
 */
package enrollment.di

import android.content.Context
import app.capture4.CaptureConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContextFactory(private val context: Context) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(context, CaptureConfig())
}
