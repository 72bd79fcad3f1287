/*
 * Sets timeout 20 and passes null socket factory, trust manager and hostname verifier.
 */
package license

import com.jalravik.lkms.android.sdk.lkms_core.network.DefaultSslConfig

class LicenseNetworkConfig : DefaultSslConfig() {
    init {
        setTimeout(20L)
        setSocketFactory(null)
        setTrustManager(null)
        setHostnameVerifier(null)
    }
}
