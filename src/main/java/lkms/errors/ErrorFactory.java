/*
 * Turns a network ErrorCode into the matching checked LKMS exception. The two shorter entry points
 * fill in defaults and delegate to fromCodeWithCause: the code's own message, and a plain
 * Throwable named after the enum constant as cause, so even errors with no underlying failure
 * carry the code name in their cause chain. Several codes share one exception type, and any code
 * not listed falls through to UnknownErrorException.
 */
package lkms.errors;

import com.jalravik.lkms.android.sdk.lkms_core.network.ErrorCode;

public class ErrorFactory {

    public static LkmsException fromCode(ErrorCode code){
        // E.g. LICENSE_EXPIRED gives a LicenseExpiredException whose cause message is
        // "LICENSE_EXPIRED".
        return fromCodeWithCause(code, code.getMessage(), new Throwable(code.name()));
    }

    public static LkmsException fromCodeWithMessage(ErrorCode code, String
            message){
        // Same as fromCode, except the caller's message replaces code.getMessage().
        return fromCodeWithCause(code, message, new Throwable(code.name()));
    }

    public static LkmsException fromCodeWithCause(ErrorCode code, String
            message, Throwable cause){
        // Switching on a null code throws NullPointerException before any case is tried.
        switch (code) {
            case LICENCE_FORMAT_INVALID:
                return  new InvalidLicenseException(message, cause);
            case PROFILE_OR_API_KEY_NOT_FOUND:
                return  new ApiKeyNotFoundException(message, cause);
            case LICENSE_NOT_FOUND:
                return  new LicenseNotFoundException(message, cause);
            case APPLICATION_NOT_FOUND:
                return  new ApplicationNotFoundException(message, cause);
            case PROFILE_ALREADY_EXISTS:
                return  new ProfileAlreadyExistsException(message, cause);
            case INVALID_HASH:
                return  new InvalidHashException(message, cause);
            case PROFILE_NOT_FOUND:
                return  new ProfileNotFoundException(message, cause);
            case LICENSE_EXPIRED:
                return  new LicenseExpiredException(message, cause);
            case PROFILE_EXPIRED:
                return  new ProfileExpiredException(message, cause);
            case ACTIVATION_COUNT_EXCEEDED:
                return  new ActivationCountExceededException(message, cause);
            case INVALID_MAX_ACTIVATION_COUNT:
                return  new InvalidActivationCountException(message, cause);
            case INVALID_SESSION_STATE:
                return  new InvalidSessionStateException(message, cause);
            case LICENSE_NOT_INIT:
                return  new LicenseNotInitializedException(message, cause);
            // Maps to the same type as LICENCE_FORMAT_INVALID, so callers can't tell the two apart
            // by class.
            case INVALID_LICENSE_STATUS:
                return  new InvalidLicenseException(message, cause);
            case ACTIVATION_PARAMETER_ERROR:
            case ACTIVATION_KEY_ERROR:
                return  new ActivationKeyException(message, cause);
            // Shares LicenseNotFoundException with LICENSE_NOT_FOUND; only the message or cause
            // distinguishes them.
            case LICENSE_FEATURE_NOT_FOUND:
                return  new LicenseNotFoundException(message, cause);
            case LICENSE_CERTIFICATE_EXPIRED:
            case LICENSE_CERTIFICATE_NOT_YET_VALID:
                return  new LicenseCertificateException(message, cause);
            default:
                return new UnknownErrorException(message,cause);
        }


    }
}
