/*
 * Koin factory that builds a PinFaceViewModel from a resource provider and settings, both resolved
 * from the scope; the parameters are unused.
 */
package app.di2

import com.dramevik.mid.unlock.pinface.PinFaceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PinFaceFactory : (Scope, ParametersHolder) -> PinFaceViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PinFaceViewModel {
        return PinFaceViewModel(
            resourceProvider = scope.get(),
            settings = scope.get()
        )
    }
}
