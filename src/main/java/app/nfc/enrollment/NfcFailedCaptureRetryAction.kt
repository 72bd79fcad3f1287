/*
 * Callable action that opens a URI built from the configured support phone setting, using the
 * fragment's navigator.
 */
package app.nfc.enrollment

import app.accessibility.Navigator
import app.config5.EndpointSettings
import app.config5.SettingsProvider
import com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.NfcFailedCaptureErrorFragment
import android.net.Uri
import java.net.URI

internal class NfcFailedCaptureRetryAction(
    private val fragment: NfcFailedCaptureErrorFragment
) : (() -> Unit) {

    override fun invoke() {
        val navigator: Navigator = fragment.navigator
        val settingsProvider: SettingsProvider = fragment.settingsProvider
        val settings: EndpointSettings = settingsProvider.endpointSettings
        // URI.create throws IllegalArgumentException if the setting is not valid URI syntax; the
        // result is re-parsed as an Android Uri.
        navigator.navigateToUri(Uri.parse(URI.create(settings.supportPhone).toString()))
    }
}
