/*
 * Builds the MRZ submission controller around the Android context registered with Koin.
 */
package enrollment.di

import execution.ContextAdapter
import app.network.ConnectivityChecker
import enrollment.MrzSubmissionController
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The navigator is resolved with parameters taken from that context, and a connectivity checker on
 * the same context becomes the executor.
 */
val MrzComponentsFactory = { scope: Scope, _: ParametersHolder ->
    val context = scope.androidContext()
    val contextProvider = ContextProvider(context)
    MrzSubmissionController(
        navigator = scope.get(parameters = contextProvider),
        service = scope.get(),
        executor = ContextAdapter(ConnectivityChecker(context))
    )
}
