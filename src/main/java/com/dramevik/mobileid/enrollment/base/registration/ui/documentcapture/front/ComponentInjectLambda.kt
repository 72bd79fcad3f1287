/*
 * Resolves an EnrollmentNavigator on demand from the Koin scope tied to the given component,
 * forwarding the parameters function so it runs only at lookup time.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class ComponentInjectLambda(
   private val callbacks: ComponentCallbacks,
   private val parameters: () -> ParametersHolder
) : () -> EnrollmentNavigator {
   override operator fun invoke(): EnrollmentNavigator {
      // No qualifier is passed, so the unqualified EnrollmentNavigator definition is resolved.
      return callbacks.getKoinScope().get(EnrollmentNavigator::class, null, parameters)
   }
}
