// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package settings;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface ImageOptions {
    int getFaceImageDpi();
    int getSignatureImageDpi();
    boolean isEncodeFaceImage();
    boolean isEncodeSignatureImage();
    void setEncodeFaceImage(boolean a);
    void setEncodeSignatureImage(boolean a);
    void setFaceImageDpi(int a);
    void setSignatureImageDpi(int a);
}
