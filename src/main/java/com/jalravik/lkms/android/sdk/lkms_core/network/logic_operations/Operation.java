/*
 * Declares what a license operation offers: execute runs it on a Context and parameter Bundle,
 * getType and setType expose and check its LicenseOperation2 type, and dispatch takes a call
 * number with arguments.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import lkms.errors.LkmsException;

import android.content.Context;
import android.os.Bundle;

public interface Operation<ResultType> {
    ResultType execute(Context context, Bundle params) throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException;


    LicenseOperation2 getType();


    void setType(LicenseOperation2 type);

    Object dispatch(int callId, Object... args) throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

}
