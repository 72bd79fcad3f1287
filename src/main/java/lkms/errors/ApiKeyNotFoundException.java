/*
 * A ProfileNotFoundException subtype, so handlers catching missing profiles also catch the
 * PROFILE_OR_API_KEY_NOT_FOUND case that ErrorFactory maps here.
 */
package lkms.errors;

public class ApiKeyNotFoundException extends ProfileNotFoundException {

    public ApiKeyNotFoundException(String message) {
        super(message);
    }

    public ApiKeyNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiKeyNotFoundException(Throwable cause) {
        super(cause);
    }
}
