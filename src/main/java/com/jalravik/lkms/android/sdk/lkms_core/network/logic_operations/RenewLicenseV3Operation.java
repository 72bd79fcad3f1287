/*
 * Renews an existing license by sending its id and data, together with the URL, API key and
 * profile id from the Bundle, through a RenewLicenseV3Request, and returns the reply as a new
 * active ParcelableLicense. execute passes a fixed call number to runRenewLicense, and other
 * remainders reach the parent dispatcher. getRequiredParam reads each value as a String through
 * readRequiredString and throws IllegalArgumentException when it is absent.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import lkms.errors.LkmsException;
import lkms.errors.LkmsServiceException;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.license.License2;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.ParcelableLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.ParamKeys;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.RenewLicenseV3Request;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.DataResponse;

import runtime.DispatchSeed;

/**
 * This class handle the use case : Renew a license given an api key, an existing license ID and its data.
 * Parameters need to be given in the bundle, as follow :
 *
 * ParamKeys.LICENSE_DATA_KEY = the license data, as a string.
 *
 * ParamKeys.LICENSE_ID_KEY = the license id.
 *
 * ParamKeys.APIKEY_KEY = the API key.
 *
 * ParamKeys.PROFILE_ID_KEY = the profile id.
 *
 * ParamKeys.URL_KEY = The server URL.
 */
public class RenewLicenseV3Operation extends LicenseOperation<License2> {


    public RenewLicenseV3Operation() {
        super(LicenseOperation2.RENEW_LICENSE_V3);
    }

    @Override
    public Object execute(Context context, Bundle params)
        throws LkmsException, ClassNotFoundException, IllegalAccessException,
        NoSuchMethodException
{
  return runRenewLicense(656252, context, params);
}

    /**
     * Returns null rather than throwing if the call number matches no case in readRequiredString.
     */
    public static String getRequiredParam(Bundle params, String key) {
  return (String) readRequiredString(514198, params, key);
}

    /**
     * Dispatcher.
     */
    private Object runRenewLicense(int __no, Object... args)
        throws LkmsException, ClassNotFoundException, IllegalAccessException,
               NoSuchMethodException
{
    final int callId = __no % (0xebdd660 ^ DispatchSeed.value());
    switch (callId) {
        case 1822:
            final Context context = (Context) args[0];
            final Bundle params = (Bundle) args[1];
            // Parameters are read in this order, so the first missing one is the one named in the
            // exception; these IllegalArgumentExceptions are not wrapped and reach the caller as
            // they are.
            final String urlPath = getRequiredParam(params, ParamKeys.URL_KEY);
            final String apikey = getRequiredParam(params, ParamKeys.APIKEY_KEY);
            final String profileId = getRequiredParam(params, ParamKeys.PROFILE_ID_KEY);
            final String licenseId = getRequiredParam(params, ParamKeys.LICENSE_ID_KEY);
            final String payload = getRequiredParam(params, ParamKeys.LICENSE_DATA_KEY);
            final RenewLicenseV3Request licenseV3request = new RenewLicenseV3Request(urlPath,apikey,profileId, licenseId, payload);
            // The request gets a null Bundle because all of its inputs went to its constructor.
            Bundle result = licenseV3request.process(context, null);

            final DataResponse activationLicenseResponse =
            result.getParcelable(ParamKeys.ACTIVATION_LICENSE_RESPONSE_KEY);
            // Unlike a missing parameter, an incomplete response is reported as
            // LkmsServiceException.
            if (null == activationLicenseResponse
            || null == activationLicenseResponse.payload
            || null == activationLicenseResponse.id) {
        throw new LkmsServiceException("Renewal license has failed.");
    }
             // The new license keeps the profile id from the request, while its id and payload
             // come from the server reply.
             return new ParcelableLicense(
                activationLicenseResponse.id, profileId, LicenseStatus.ACTIVE,
            activationLicenseResponse.payload
        );
    }
    return super.dispatch(callId, args);
}

    public static Object readRequiredString(int __no, Object... args)
    {

        switch (__no % (0xebdd660 ^ DispatchSeed.value())) {
            case 3:
                // getString yields null both for an absent key and for a value stored under
                // another type, so both cases throw; an empty string counts as present.
                final BaseBundle params = (Bundle) args[0];
                final String key = (String) args[1];
                final String value = params.getString(key);
                if (null == value) {
                    throw new IllegalArgumentException("Parameter " + key + " was not specified.");
                }
                return value;
        }

        // Unmatched call numbers return null instead of a value.
        return null;
    }

    @Override
    public Object dispatch(int __no, Object... args)
            throws LkmsException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException
    {
        return runRenewLicense(__no, args);
    }
}
