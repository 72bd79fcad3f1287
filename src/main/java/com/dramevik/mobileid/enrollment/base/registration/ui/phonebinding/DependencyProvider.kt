/*
 * Supplies Koin parameters holding the activity. invoke sends a fixed selector to
 * resolveDependency, which returns parametersOf(activity) when the remainder is 5979 and otherwise
 * defers to the base uJ.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import kotlin.jvm.internal.N_2
import app.loader.RandomSource3
import org.koin.core.parameter.parametersOf

class DependencyProvider constructor(
    private val activity: EnterPhoneNumberActivity
) : N_2(0), Function0<Any?> {

    private fun resolveDependency(selector: Int, vararg args: Any?): Any? {
        val index = selector % (0xebdd660 xor RandomSource3.nextInt3())
        return when (index) {
            5979 -> {
                parametersOf(activity)
            }

            else -> super.uJ(index, *args)
        }
    }

    override fun uJ(selector: Int, vararg args: Any?): Any? =
        resolveDependency(selector, *args)

    override fun invoke(): Any? = resolveDependency(333194)
}
