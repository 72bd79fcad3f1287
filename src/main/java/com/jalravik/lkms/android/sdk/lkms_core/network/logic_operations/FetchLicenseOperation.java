// Stand-in for the licence server SDK (not served by any registry), beside the SDK classes it extends. The licence server (LKMS) is
// not rebuilt: this stand-in always refuses, so no licence is ever fetched or created through it.
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.license.License2;

import lkms.errors.LkmsException;
import lkms.errors.LkmsServiceException;

public class FetchLicenseOperation extends LicenseOperation<License2> {

    public FetchLicenseOperation() {
        this(LicenseOperation2.FETCH_LICENSE);
    }

    public FetchLicenseOperation(LicenseOperation2 type) {
        super(type);
    }

    /** The licence server refuses every request. */
    public License2 fetchLicense(Context context, Bundle params) throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        throw new LkmsServiceException("Unable to retrieve a valid license");
    }

    @Override
    public Object execute(Context context, Bundle params) throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return fetchLicense(context, params);
    }
}
