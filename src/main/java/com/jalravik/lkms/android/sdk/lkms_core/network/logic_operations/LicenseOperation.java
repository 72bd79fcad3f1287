/*
 * Base for operations that carry a fixed LicenseOperation2 type. getType and setType go through
 * accessType, which picks a case from the call number reduced modulo a DispatchSeed-derived value.
 * dispatch exposes the same routine so that subclasses can forward numbers their own dispatchers
 * do not handle.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

import lkms.errors.LkmsException;

import runtime.DispatchSeed;

/**
 * Base class for license operations.
 */

public abstract class LicenseOperation<ResultType> implements Operation {

    public LicenseOperation2 type;

    public LicenseOperation(LicenseOperation2 type){
        this.type = type;
    }

    @Override
    public LicenseOperation2 getType() { return (LicenseOperation2) accessType(778571); }

    /**
     * Checks that the given type is the type of this operation.
     *
     * @param type the requested type
     */
    @Override
    public void setType(LicenseOperation2 type) {
        accessType(461342, type);
    }

    /**
     * Dispatcher.
     */
    private Object accessType(int __no, Object... args) {
        switch (__no % (0xebdd660 ^ DispatchSeed.value())) {
            case 2604:
                return type;
            case 3241:
                final LicenseOperation2 type = (LicenseOperation2) args[0];
                // setType never changes the field. It compares by identity and throws when the
                // requested type differs, so callers can use it as an acceptance test.
                if (this.type != type) {
                    throw new IllegalArgumentException("Can't handle this request");
                }
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int __no, Object... args)
            throws LkmsException, ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException
    {
        return accessType(__no, args);
    }
}
