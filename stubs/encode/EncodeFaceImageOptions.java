// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package encode;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface EncodeFaceImageOptions {
    int getFaceImageDpi();
    boolean isEncodeFaceImage();
    boolean isReturnFaceImage();
    void setEncodeFaceImage(boolean a);
    void setFaceImageDpi(int a);
    void setReturnFaceImage(boolean a);
}
