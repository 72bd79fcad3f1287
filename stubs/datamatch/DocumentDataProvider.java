// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package datamatch;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface DocumentDataProvider {
    byte[] getDigitalSignature();
    long getDigitalSignatureVersion();
    combined.DocumentDataMatch getDocumentDataMatch();
    byte[] getEncodedBackFullDocumentImage();
    byte[] getEncodedFrontFullDocumentImage();
    com.microblink.image.Image getFullDocumentBackImage();
    com.microblink.image.Image getFullDocumentFrontImage();
    boolean isScanningFirstSideDone();
}
