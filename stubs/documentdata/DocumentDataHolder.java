// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package documentdata;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface DocumentDataHolder {
    documentdata.DocumentDataResult getDocumentDataResult();
    void setSignResult(boolean a);
    boolean shouldDetectGlare();
    boolean shouldEncodeFullDocumentImage();
    boolean shouldReturnFullDocumentImage();
    boolean shouldSignResult();
}
