// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package face;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface FaceImageSettings {
    void setEncodeFaceImage(boolean a);
    void setReturnFaceImage(boolean a);
    boolean shouldEncodeFaceImage();
    boolean shouldReturnFaceImage();
}
