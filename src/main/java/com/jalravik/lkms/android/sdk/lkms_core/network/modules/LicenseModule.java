/*
 * Contract for license network modules: process turns a request Bundle into a response Bundle, and
 * dispatch reaches an operation by numeric id. An SslConfig callback and a ModuleType can be set
 * on a module and read back. Every method declares the same checked exceptions, so callers must
 * handle reflection failures along with LkmsException.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.network.SslConfig;

import lkms.errors.LkmsException;

public interface LicenseModule {
    /**
     * Process a request
     * @param context Context
     * @param params Request parameters
     * @return Response bundle
     */
    Bundle process(Context context, Bundle params)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    /**
     * Supplies the SslConfig that implementations keep as their callback.
     */
    void setCallback(SslConfig callback)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    ModuleType getType()
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    void setType(ModuleType type)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    /**
     * Runs the operation selected by the numeric id with the given inputs; implementations pass
     * ids they do not handle on to their base class.
     */
    Object dispatch(int field, Object... inputs)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
