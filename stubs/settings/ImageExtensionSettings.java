// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package settings;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface ImageExtensionSettings {
    int getFullDocumentImageDpi();
    boolean isFullDocumentImageReturned();
    boolean isGlareDetected();
    void setDetectingGlare(boolean a);
    void setEncodeFullDocumentImage(boolean a);
    void setExtensionFactors(callback.ExtensionFactors a);
    void setFullDocumentImageDpi(int a);
    void setFullDocumentImageReturn(boolean a);
}
