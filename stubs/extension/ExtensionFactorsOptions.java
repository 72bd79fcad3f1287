// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package extension;

/** A mix-in of the scanning SDK's recognizers (2 implement it): the members they override under this name. */
public interface ExtensionFactorsOptions {
    boolean shouldReturnFaceImage();
    boolean shouldReturnFullDocumentImage();
}
