package app.di2

import app.bluetooth.StatusSource
import app.documents.listeners.CredentialInfo
import com.dramevik.mobileid.shareid.ui.ShareIdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Expects CredentialInfo at index 0 and two Strings at indexes 1 and 2.
 */
object ShareIdFactory : Function2<Scope, ParametersHolder, ShareIdViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ShareIdViewModel {
        val b = p2.get<CredentialInfo>(0)
        // Both Strings have the same type, so only position tells them apart.
        val c = p2.get<String>(1)
        val d = p2.get<String>(2)
        val a = p1.get<StatusSource>()
        return ShareIdViewModel(a, b, c, d)
    }
}
