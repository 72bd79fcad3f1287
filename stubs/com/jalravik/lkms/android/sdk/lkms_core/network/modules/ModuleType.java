// Stand-in for the licence server SDK (not served by any registry): only the members the app calls.
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

public enum ModuleType {
    INIT_LICENSE, ACTIVATE_LICENSE, CREATE_LICENSE_V3, ACTIVATION_DATA_WITH_APIKEY;
}
