// Stand-in for the licence server SDK (not served by any registry): the kinds of licence request.
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

public enum LicenseOperation2 {
    FETCH_LICENSE, CREATE_LICENSE, CREATE_LICENSE_WITH_APIKEY, CREATE_LICENSE_V3, RENEW_LICENSE_V3
}
