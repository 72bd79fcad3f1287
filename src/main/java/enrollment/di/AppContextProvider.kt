package enrollment.di

import android.content.Context

/**
 * Wraps a Context so the lookup runs only when the function is invoked.
 */
class AppContextProvider(@JvmField val context: Context) : () -> Any? {
    override fun invoke(): Any? = org.koin.core.parameter.parametersOf(context)
}
