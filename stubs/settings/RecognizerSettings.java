// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package settings;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface RecognizerSettings {
    int getFullDocumentImageDpi();
    boolean isEnabled();
    void setEnabled(boolean a);
    void setFullDocumentImageDpi(int a);
    boolean shouldEncodeFullDocumentImages();
    boolean shouldReturnFullDocumentImage();
}
