// Stand-in for the licence server SDK (not served by any registry): only the members the app calls.
package com.jalravik.lkms.android.sdk.lkms_core.license;

public enum LicenseStatus {
    ACTIVE, INVALID;
}
