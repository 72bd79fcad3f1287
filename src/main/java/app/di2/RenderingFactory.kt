package app.di2

import app.document.DocumentService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pdf417.PDF417DataProvider
import serialization.JsonSerializer

/**
 * Builds a PDF417DataProvider with the credentials adapter from the scope; parameters are ignored.
 */
internal object RenderingFactory : (Scope, ParametersHolder) -> DocumentService {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentService {
        // A new JsonSerializer is created per call rather than taken from the scope.
        val json = JsonSerializer()
        return PDF417DataProvider(
            credentialsAdapter = scope.get(),
            json,
        )
    }
}
