// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package signature;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface DigitalSignatureResult {
    byte[] getDigitalSignature();
    long getDigitalSignatureVersion();
    boolean isScanningFirstSideDone();
}
