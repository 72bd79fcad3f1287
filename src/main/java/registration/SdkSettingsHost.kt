package registration

import app.config5.SdkSettings
import java.net.URI

/**
 * The host of the SDK's server URL, which PhoneBindingRetriever expects the phone binding link of
 * the SMS (https://host/binding?...) to name.
 */
internal fun SdkSettings.getHost(): String = URI(serverUrl).host.orEmpty()
