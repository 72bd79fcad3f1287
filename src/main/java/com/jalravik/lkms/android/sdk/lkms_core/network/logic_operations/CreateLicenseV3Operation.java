/*
 * Obtains a new active license from the server through a CreateLicenseV3Module built from the URL,
 * API key and profile id in the caller's Bundle. execute hands a fixed call number to
 * runCreateLicenseV3. The matching case checks the three keys, runs the module and turns its
 * activation response into a ParcelableLicense; any other remainder goes up to
 * LicenseOperation.dispatch. Missing keys and an incomplete response both surface as
 * LkmsServiceException.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import lkms.errors.LkmsException;
import lkms.errors.LkmsServiceException;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.license.License2;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.ParcelableLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.ParamKeys;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.CreateLicenseV3Module;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.DataResponse;

import runtime.DispatchSeed;

public class CreateLicenseV3Operation extends LicenseOperation<License2> {

    public CreateLicenseV3Operation(){
        super(LicenseOperation2.CREATE_LICENSE_V3);
    }

    /**
     * Lets callers reuse this operation under another type; setType then accepts only that type.
     */
    public CreateLicenseV3Operation(LicenseOperation2 type) {
        super(type);
    }

    @Override
    public Object execute(Context context, Bundle params) throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException { return runCreateLicenseV3(450574, context, params); }

    /**
     * Dispatcher.
     */
    private Object runCreateLicenseV3(int __no, Object... args)
        throws LkmsException, ClassNotFoundException, IllegalAccessException,
        NoSuchMethodException
{
    // The remainder is kept so that unmatched numbers can be forwarded unchanged to the parent
    // dispatcher.
    final int callId = __no % (0xebdd660 ^ DispatchSeed.value());
    switch (callId) {
        case 1822:
            final Bundle params = (Bundle) args[1];
            final Context context = (Context) args[0];
            try {
                // Keys are checked with get, so a present value of any type passes, but getString
                // below yields null if the stored value is not a String.
                if (null == params.get(ParamKeys.URL_KEY)) {
                    throw new IllegalArgumentException("You must add the key: " + ParamKeys.URL_KEY);
                }
                if (null == params.get(ParamKeys.APIKEY_KEY)) {
                    throw new IllegalArgumentException("You must add the key: " + ParamKeys.APIKEY_KEY);
                }
                if (null == params.get(ParamKeys.PROFILE_ID_KEY)) {
                    throw new IllegalArgumentException("You must add the key: " + ParamKeys.PROFILE_ID_KEY);
                }
                final String profileId = params.getString(ParamKeys.PROFILE_ID_KEY);
                CreateLicenseV3Module createLicenseV3Module = new CreateLicenseV3Module(params.getString(ParamKeys.URL_KEY), params.getString(ParamKeys.APIKEY_KEY), profileId);
                // The module receives a null Bundle, since everything it needs was passed to its
                // constructor.
                final Bundle result = createLicenseV3Module.process(context, null);

                final DataResponse activationLicenseResponse = result.getParcelable(ParamKeys.ACTIVATION_LICENSE_RESPONSE_KEY);
                // A response without an id or payload cannot form a license, so it is rejected the
                // same way as a missing parameter.
                if (null == activationLicenseResponse || null == activationLicenseResponse.payload
                    || null == activationLicenseResponse.id) {
                    throw new IllegalArgumentException("activationLicenseResponse is invalid");
                }
                return new ParcelableLicense(activationLicenseResponse.id, profileId, LicenseStatus.ACTIVE, activationLicenseResponse.payload);
            } catch (final IllegalArgumentException e) {
                // Wrapping keeps the original IllegalArgumentException as the cause, so callers
                // only have to catch LKMS exceptions.
                throw new LkmsServiceException("Unable to retrieve a valid license", e);
            }
    }
    return super.dispatch(callId, args);
}

    @Override
    public Object dispatch(int __no, Object... args)
            throws LkmsException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException
    {
        return runCreateLicenseV3(__no, args);
    }
}
