// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imagedpi;

/** A mix-in of the scanning SDK's recognizers (3 implement it): the members they override under this name. */
public interface SignatureImageDpiOptions {
    int getSignatureImageDpi();
    void setSignatureImageDpi(int a);
}
