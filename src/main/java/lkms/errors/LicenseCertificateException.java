/*
 * Direct LKMS error, outside the service branch, for license certificate codes that are expired or
 * not yet valid.
 */
package lkms.errors;

public class LicenseCertificateException extends LkmsException {

    public LicenseCertificateException(String message) {
        super(message);
    }

    public LicenseCertificateException(String message, Throwable cause) {
        super(message, cause);
    }

    public LicenseCertificateException(Throwable cause) {
        super(cause);
    }
}
