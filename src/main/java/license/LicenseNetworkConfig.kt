package license

import com.jalravik.lkms.android.sdk.lkms_core.network.e_2

class LicenseNetworkConfig : e_2() {
    init {
        // Sets 20 and clears the other three settings before the config is used.
        j(20L)
        i(null)
        e(null)
        b(null)
    }
}
