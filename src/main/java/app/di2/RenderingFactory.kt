package app.di2

import app.document.DocumentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pdf417.PDF417DataProvider
import http.Json

/**
 * Builds a PDF417DataProvider with the credentials adapter from the scope; parameters are ignored.
 */
internal object RenderingFactory : (Scope, ParametersHolder) -> DocumentService {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentService {
        // A new Json is created per call rather than taken from the scope.
        val json = Json()
        return PDF417DataProvider(
            credentialsAdapter = scope.get(),
            json,
        )
    }
}
