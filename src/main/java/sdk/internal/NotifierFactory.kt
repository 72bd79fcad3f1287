/*
 * Creates a FeedbackLog from a Koin scope, handing it the scope's Android context, the JVM Runtime
 * and two dependencies that the scope resolves.
 */
package sdk.internal

import app.email.FeedbackLog
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotifierFactory : Function2<Scope, ParametersHolder, FeedbackLog> {
    override fun invoke(scope: Scope, p: ParametersHolder): FeedbackLog {
        val context = scope.androidContext()
        return FeedbackLog(context, scope.get(), Runtime.getRuntime(), scope.get())
    }
}
