package app.di2

import androidx.fragment.app.FragmentActivity
import app.documents.listeners.CredentialInfo
import com.dramevik.mobileid.ui.main.privacy.PrivacyTabConfigurator
import com.dramevik.mobileid.ui.main.privacy.PrivacyViews
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Expects FragmentActivity at index 0 and CredentialInfo at index 1.
 */
internal object PrivacyFragmentFactory : Function2<Scope, ParametersHolder, PrivacyTabConfigurator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PrivacyTabConfigurator {
        val a = p2.get<FragmentActivity>(0)
        val b = p2.get<CredentialInfo>(1)
        // Forwards the credential as index 0, matching what PrivacyDetailsFactory reads.
        val c = p1.get<PrivacyViews>(parameters = { parametersOf(b) })
        return PrivacyTabConfigurator(c, a)
    }
}
