// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package settings;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface FaceImageOptions {
    int getFaceImageDpi();
    boolean isEncodingFaceImage();
    boolean isFaceImageReturned();
    void setFaceImageDpi(int a);
    void setFaceImageEncoding(boolean a);
    void setFaceImageReturn(boolean a);
}
