/*
 * Retrieves a license in two steps. First the module registered for
 * ModuleType.ACTIVATION_DATA_WITH_APIKEY processes the caller's Bundle. Then the Bundle that
 * module returns goes to the parent FetchLicenseOperation's fetchLicense. execute and fetchLicense
 * both enter runCreateWithApiKey: one case delegates to fetchLicense, another performs the checks
 * and the module call, and other remainders go to the parent dispatcher.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import lkms.errors.LkmsException;
import lkms.errors.LkmsServiceException;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.license.License2;
import com.jalravik.lkms.android.sdk.lkms_core.network.ModuleRegistry;
import com.jalravik.lkms.android.sdk.lkms_core.network.ParamKeys;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.LicenseModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.ModuleType;

import runtime.DispatchSeed;

/**
 * This operations handles the use case to retrieve a license from the LKMS service,
 * given a Bundle containing an API key and a profile id.
 *
 * Bundle parameters  :
 *  - ParamKeys.PROFILE_ID_KEY
 *  - ParamKeys.APIKEY_KEY
 */
public class CreateLicenseWithApiKeyOperation extends FetchLicenseOperation {

    public CreateLicenseWithApiKeyOperation() {
        super(LicenseOperation2.CREATE_LICENSE_WITH_APIKEY);
    }

    @Override
    public License2 fetchLicense(Context context, Bundle params) throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException { return ( License2 )runCreateWithApiKey(747921, context, params); }

    @Override
    public Object execute(Context context, Bundle params) throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException  { return runCreateWithApiKey(329037, context, params); }

   /**
    * Dispatcher.
    */
  private Object runCreateWithApiKey(int __no, Object... args)
        throws LkmsException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException
    {
        final int callId = __no % (0xebdd660 ^ DispatchSeed.value());
        switch (callId) {
            case 1822:
                // This calls the fetchLicense override in this class, so the case re-enters the
                // dispatcher with the fetchLicense call number.
                final License2 base = fetchLicense((Context) args[0], (Bundle) args[1]);
                return base;
            case 1:
                final Bundle params = (Bundle) args[1];
                final Context context = (Context) args[0];
                try {
                    //Checking the necessary params
                    if (null == params.get(ParamKeys.PROFILE_ID_KEY)) {
                        throw new IllegalArgumentException("You must add the key: " + ParamKeys.PROFILE_ID_KEY);
                    }
                    if (null == params.get(ParamKeys.APIKEY_KEY)) {
                        throw new IllegalArgumentException("You must add the key: " + ParamKeys.APIKEY_KEY);
                    }

                    //Fetching activation license response.

                    final LicenseModule activateLicenseModule = ModuleRegistry.getInstance(context)
                            .selectModule(ModuleType.ACTIVATION_DATA_WITH_APIKEY);
                    // The module's result Bundle, not the caller's, becomes the input of the
                    // parent fetch, so it must carry whatever that fetch expects.
                    final Bundle result = activateLicenseModule.process(context, params);
                    // The super call bypasses this class's override, so it does not loop back into
                    // this dispatcher.
                    return super.fetchLicense(context, result);
                } catch (final IllegalArgumentException e) {
                    // Only IllegalArgumentException is converted, and without the cause attached;
                    // a Resources.NotFoundException from selectModule passes through unchanged.
                    throw new LkmsServiceException("Unable to retrieve a valid license");
                }
            }
        return super.dispatch(callId, args);
    }


    @Override
    public Object dispatch(int __no, Object... args)
            throws LkmsException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException
    {
        return runCreateWithApiKey(__no, args);
    }
}
