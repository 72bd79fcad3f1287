/*
 * Wraps the DialogDisplayCriteria found in the Koin scope in a WelcomeDialogCriteriaHolder. invoke
 * hands a fixed code to dispatch, which builds the holder only when the reduced key is 5981. Every
 * other key goes to the superclass's made.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import welcomedialog.DialogDisplayCriteria
import app.dialog2.WelcomeDialogCriteriaHolder
import guard.DispatchKey
import kotlin.jvm.internal.Lambda

object ScanResultFactory : DispatchLambda<WelcomeDialogCriteriaHolder>(2),
    (Scope, ParametersHolder) -> WelcomeDialogCriteriaHolder {
    override fun invoke(scope: Scope, params: ParametersHolder): WelcomeDialogCriteriaHolder =
        dispatch(221008, scope, params) as WelcomeDialogCriteriaHolder

    // The code is reduced by the runtime dispatch key; codes not handled here go to the superclass.
    @Suppress("UNUSED_PARAMETER")
    private fun dispatch(code: Int, vararg p1: Any?): Any? {
        // Kotlin's remainder takes the sign of the dividend, so the positive codes used here never
        // give a negative key. A zero divisor would throw ArithmeticException.
        val key = code % (0xebdd660 xor DispatchKey.value())
        return when (key) {
            5981 -> (p1[0] as Scope).let { p0 ->
                (p1[1] as ParametersHolder).let { p1 ->
                    WelcomeDialogCriteriaHolder(welcomeDialogDisplayCriteriaProvider = p0.get<DialogDisplayCriteria>(null,
                        null))
                }
            }
            else -> super.made(key, *p1)
        }
    }

    override fun made(code: Int, vararg p1: Any?): Any? = dispatch(code, *p1)
}
