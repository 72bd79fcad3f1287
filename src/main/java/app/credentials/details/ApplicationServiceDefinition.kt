/*
 * Koin definition that wraps the Android application from the scope in an AccessibilityProvider
 * and then an AccessibilityController.
 */
package app.credentials.details

import accessibility.AccessibilityController
import accessibility.AccessibilityProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationServiceDefinition : Function2<Scope, ParametersHolder, AccessibilityController> {
    /**
     * Fails unless Koin was started with an Android context.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AccessibilityController =
        AccessibilityController(AccessibilityProvider(scope.androidApplication()))
}
