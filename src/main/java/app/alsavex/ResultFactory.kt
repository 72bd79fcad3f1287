package app.alsavex

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.u2f.GluuStorage
import org.koin.android.ext.koin.androidApplication

@Suppress("ObjectLiteralToLambda")
internal val ResultFactory: (Scope, ParametersHolder) -> GluuStorage = object : (Scope, ParametersHolder) -> GluuStorage {
    // The parameters are ignored; the argument comes from the scope.
    override fun invoke(scope: Scope, parameters: ParametersHolder): GluuStorage = GluuStorage(scope.androidApplication())
}
