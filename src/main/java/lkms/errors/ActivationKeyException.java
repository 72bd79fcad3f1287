/*
 * LKMS error for activation key or parameter codes; requires both message and cause.
 */
package lkms.errors;

public final class ActivationKeyException extends LkmsException {
    public ActivationKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
