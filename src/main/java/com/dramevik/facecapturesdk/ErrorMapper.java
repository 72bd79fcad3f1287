/*
 * Converts two failure forms, ErrorResult2 and MscError, into the API Error built from type, code
 * and message. Both public methods route through dispatchMapping, and a remainder matching no case
 * returns null.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class ErrorMapper {
    @NonNull
    public static final com.dramevik.capture.face.api.model.Error toErrorFromResult(@NonNull ErrorResult2 result) {
        return (com.dramevik.capture.face.api.model.Error) dispatchMapping(719874, result);
    }

    @NonNull
    public static final com.dramevik.capture.face.api.model.Error toErrorFromFailure(@NonNull MscError failure) {
        return (com.dramevik.capture.face.api.model.Error) dispatchMapping(458103, failure);
    }

    public static Object dispatchMapping(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1: {
                ErrorResult2 result = (ErrorResult2) extras[0];
                // The type is derived by ErrorTypeMapper from the wrapped error. Code and message
                // are read from that same wrapped error.
                return new com.dramevik.capture.face.api.model.Error(ErrorTypeMapper.toErrorType(result.error), result.error.getCode(), result.error.getMessage());
            }
            case 2: {
                MscError failure = (MscError) extras[0];
                // An MscError already carries its own type, so all three values are copied across
                // unchanged.
                return new com.dramevik.capture.face.api.model.Error(failure.getType(), failure.getCode(), failure.getMessage());
            }
        }
        return null;
    }
}
