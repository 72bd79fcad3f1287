/*
 * Holds one shared VERIFICATION error built once, with the DEVICE_VERIFICATION_FAILED code and a
 * fixed message, and the getter returns that same instance on every call.
 */
package com.dramevik.facecapturesdk;

import com.dramevik.capture.face.api.model.ErrorType;

public final class VerificationErrors {
    @org.jetbrains.annotations.NotNull
    public static final com.dramevik.capture.face.api.model.Error verificationError = new com.dramevik.capture.face.api.model.Error(ErrorType.VERIFICATION, ApiService.DEVICE_VERIFICATION_FAILED.value, "Verification signature failed");

    @org.jetbrains.annotations.NotNull
    public static final com.dramevik.capture.face.api.model.Error getVerificationError() {
        return verificationError;
    }
}
