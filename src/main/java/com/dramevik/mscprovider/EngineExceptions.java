/*
 * Translates integer result codes from the engine into MscException objects, each pairing an
 * ErrorCode with a fixed message. fromCode passes the code to the public static process method
 * under a fixed selector. Process picks its branch from the remainder of that selector against a
 * RandomSource3-derived divisor, and only a remainder of 1 runs the mapping. Codes -1000 to -1002
 * are checked first, then -1 to -20, and every other value maps to UNKNOWN.
 */
package com.dramevik.mscprovider;

import app.loader.RandomSource3;

public final class EngineExceptions {
    @org.jetbrains.annotations.NotNull
    public final static MscException fromCode(int resultCode) {
        return (MscException) process(635733, resultCode);
    }

    /**
     * Public and static, so it can be called directly with any selector; a remainder other than 1
     * returns null without reading xs.
     */
    public static Object process(int x, Object... xs) {
        switch (x % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                int resultCode;
                // xs[0] must be a non-null Integer. A missing argument throws
                // ArrayIndexOutOfBoundsException, another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                resultCode = (Integer) xs[0];
                MscException err;


                // The three codes below -999 return at once; every other code falls to the inner
                // switch.
                switch (resultCode) {
                    case -1002:
                        err = new MscException(ErrorCode.NO_CONTEXT_SET, "No context set for preview texture mode");
                        return err;
                    case -1001:
                        err = new MscException(ErrorCode.LIBS_NOT_FOUND, "External libs not found ");
                        return err;
                    case -1000:
                        err = new MscException(ErrorCode.NOT_EXECUTED, "Called function did not success because of invalid state");
                        return err;
                    default:
                        // Each code from -1 to -20 has its own ErrorCode; e.g. -10 gives LICENSE
                        // with the message Not a valid license, and -17 gives CAMERA.
                        switch (resultCode) {
                            case -20:
                                err = new MscException(ErrorCode.INCOMPATIBLE_COTS_VERSION, "One of the cots_version is incompatible, application must be recompiled");
                                break;
                            case -19:
                                err = new MscException(ErrorCode.PARAMETER_NOT_SET, "Parameter is not set in current scope");
                                break;
                            case -18:
                                err = new MscException(ErrorCode.WRONG_TYPE, "Parameter of the wrong type");
                                break;
                            case -17:
                                err = new MscException(ErrorCode.CAMERA, "Camera error encountered");
                                break;
                            case -16:
                                err = new MscException(ErrorCode.INCOMPATIBLE_API, "The API version is incompatible, application must be recompiled");
                                break;
                            case -15:
                                err = new MscException(ErrorCode.INVALID_OPERATION, "Operation is invalid");
                                break;
                            case -14:
                                // Uses UNKNOWN_ERROR, which is distinct from the UNKNOWN used by
                                // the default branch, although both carry the message Unknown
                                // error.
                                err = new MscException(ErrorCode.UNKNOWN_ERROR, "Unknown error");
                                break;
                            case -13:
                                err = new MscException(ErrorCode.SUBPROFILE_NOT_AVAILABLE, "Sub-profile not available");
                                break;
                            case -12:
                                err = new MscException(ErrorCode.PROFILE_NOT_AVAILABLE, "Profile not available");
                                break;
                            case -11:
                                err = new MscException(ErrorCode.APP_NOT_AVAILABLE, "Application not available");
                                break;
                            case -10:
                                err = new MscException(ErrorCode.LICENSE, "Not a valid license");
                                break;
                            case -9:
                                err = new MscException(ErrorCode.INVALID_HANDLE, "Invalid handle");
                                break;
                            case -8:
                                err = new MscException(ErrorCode.TYPE_MISMATCH, "Parameter type mismatch");
                                break;
                            case -7:
                                err = new MscException(ErrorCode.PARAMETER_SIZE, "Parameter exceeds allocated size");
                                break;
                            case -6:
                                err = new MscException(ErrorCode.PARAMETER_NOT_FOUND, "Parameter not found");
                                break;
                            case -5:
                                err = new MscException(ErrorCode.GRAPH_INITIALIZATION, "Internal graph initialization error");
                                break;
                            case -4:
                                err = new MscException(ErrorCode.INITIALIZATION, "Initialization failure");
                                break;
                            case -3:
                                err = new MscException(ErrorCode.MEMORY_ALLOCATION, "Memory allocation error");
                                break;
                            case -2:
                                err = new MscException(ErrorCode.UNKNOWN_PARAMETER, "Unknown parameter");
                                break;
                            case -1:
                                err = new MscException(ErrorCode.INVALID_PARAMETERS, "Invalid parameters");
                                break;
                            default:
                                // Any code not listed, such as 0, positive values, -21 or -999,
                                // becomes UNKNOWN.
                                err = new MscException(ErrorCode.UNKNOWN, "Unknown error");
                        }

                        // A new exception is built on each call, so callers never share an
                        // instance.
                        return err;
                }
            default:
                return null;
        }
    }
}
