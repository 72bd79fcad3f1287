/*
 * Builds a ConfigRepository for Koin from a BottomNavigationView that the caller passes as the
 * first definition parameter. invoke sends its fixed code through dispatch, which constructs the
 * object only when the reduced key equals 5981. Any other key is handed to the superclass's made.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import navigation5.ConfigRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object BottomNavigationHolderFactory : DispatchLambda<ConfigRepository>(2),
    (Scope, ParametersHolder) -> ConfigRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigRepository =
        dispatch(436035, scope, params) as ConfigRepository

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        // A remainder of 5981 needs a divisor larger than 5981 in magnitude, and a zero divisor
        // throws ArithmeticException.
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    ConfigRepository(p1.elementAt<BottomNavigationView>(0, BottomNavigationView::class))
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
