// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package datamatch;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface DocumentDataRecognizer {
    datamatch.DocumentDataProvider getDocumentDataProvider();
    boolean isSignResult();
    void setSignResult(boolean a);
}
