package enrollment.di

import registration.RequestBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every dependency is resolved from the given scope; the parameters holder is ignored, so callers
 * need pass nothing.
 */
internal val LifecycleComponentFactory = { scope: Scope, _: ParametersHolder ->
    // A Java constructor: (scanSessionFactory, serviceBundle, businessProcessTracker,
    // biometricsConfigStore, inPersonQrTokenSource), in this order.
    RequestBuilder(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
