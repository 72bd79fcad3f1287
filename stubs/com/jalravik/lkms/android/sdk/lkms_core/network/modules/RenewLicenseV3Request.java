// Stand-in for the licence server SDK (not served by any registry). The licence server (LKMS) is
// not rebuilt: a renewal request through this stand-in is always refused.
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;

import lkms.errors.LkmsException;
import lkms.errors.LkmsServiceException;

public class RenewLicenseV3Request {

    private final String url;

    public RenewLicenseV3Request(String url, String apiKey, String profileId, String licenseId, String payload) {
        this.url = url;
    }

    public Bundle process(Context context, Bundle params) throws LkmsException {
        throw new LkmsServiceException("Renewal refused by the licence server at " + url);
    }
}
