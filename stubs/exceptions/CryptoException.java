package exceptions;

import errors.CryptoErrorCode;

/**
 * Stand-in for the licence (LKMS) crypto library's checked exception (an outside SDK, not served):
 * carries the error code of the rejected data, with an optional message.
 */
public class CryptoException extends Exception {

    public final CryptoErrorCode errorCode;

    public CryptoException(CryptoErrorCode errorCode) {
        this(errorCode, errorCode.name());
    }

    public CryptoException(CryptoErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
