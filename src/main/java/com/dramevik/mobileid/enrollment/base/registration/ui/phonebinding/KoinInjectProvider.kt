/*
 * Resolves an EnrollmentNavigator from Koin for the given component. The DependencyProvider is
 * passed as the parameter definition, so the definition receives the activity. invoke routes a
 * fixed selector into resolveKoinComponent, which performs the lookup for remainder 5979 and
 * otherwise defers to the base uJ.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import enrollment.EnrollmentNavigator
import kotlin.jvm.internal.N_2
import app.loader.RandomSource3
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import registration.KoinHelper

class KoinInjectProvider constructor(
    private val component: KoinComponent,
    provider: DependencyProvider,
) : N_2(0), Function0<Any?> {

    /**
     * ParametersDefinition is Koin's alias for a function that returns parameters, so this
     * Function0 can be cast to it at lookup time.
     */
    private val provider: Function0<Any?> = provider

    private fun resolveKoinComponent(selector: Int, vararg args: Any?): Any? {
        val index = selector % (0xebdd660 xor RandomSource3.nextInt3())
        return when (index) {
            5979 -> {
                val koinComponent = component
                val parameters = provider
                // Scoped components resolve from their own scope, others from the shared one
                (if (koinComponent is KoinScopeComponent) koinComponent.scope else KoinHelper.getRepository(koinComponent)).get<Any?>(
                    EnrollmentNavigator::class, null, parameters as ParametersDefinition
                )
            }

            else -> super.uJ(index, *args)
        }
    }

    override fun uJ(selector: Int, vararg args: Any?): Any? =
        resolveKoinComponent(selector, *args)

    override fun invoke(): Any? = resolveKoinComponent(80771)
}
