package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import android.content.ComponentCallbacks
import enrollment.EnrollmentNavigator2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

class ComponentInjectLambda(
   private val callbacks: ComponentCallbacks,
   private val parameters: () -> ParametersHolder
) : () -> EnrollmentNavigator2 {
   override operator fun invoke(): EnrollmentNavigator2 {
      return callbacks.getKoinScope().get(EnrollmentNavigator2::class, null, parameters)
   }
}
