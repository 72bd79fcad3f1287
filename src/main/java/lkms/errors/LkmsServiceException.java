/*
 * Middle layer grouping most errors that ErrorFactory maps from codes, including the
 * UnknownErrorException fallback.
 */
package lkms.errors;

public class LkmsServiceException extends LkmsException {

    public LkmsServiceException(String message) {
        super(message);
    }

    public LkmsServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public LkmsServiceException(Throwable cause) {
        super(cause);
    }
}
