/*
 * Builds a PrivacyTabConfigurator from an activity and a CredentialInfo supplied by the caller,
 * resolving the PrivacyViews it needs from the scope in between.
 */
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
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrivacyTabConfigurator {
        val fragmentActivity = parameters.get<FragmentActivity>(0)
        val credentialBaseInfo = parameters.get<CredentialInfo>(1)
        // The CredentialInfo is wrapped on its own so it sits at index 0, the slot
        // PrivacyDetailsFactory reads; the activity is not forwarded and goes only to the
        // configurator.
        val privacyViews = scope.get<PrivacyViews>(parameters = { parametersOf(credentialBaseInfo) })
        return PrivacyTabConfigurator(privacyViews, fragmentActivity)
    }
}
