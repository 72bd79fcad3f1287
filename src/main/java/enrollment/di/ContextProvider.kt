/*
 * Holds an Android Context, and each invocation wraps it as the single value of a fresh Koin
 * parameter holder.
 */
package enrollment.di

import org.koin.core.parameter.ParametersHolder
import android.content.Context

class ContextProvider(@JvmField val context: Context) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = org.koin.core.parameter.parametersOf(context)
}
