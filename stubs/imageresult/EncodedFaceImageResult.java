// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package imageresult;

/** A mix-in of the scanning SDK's recognizers (6 implement it): the members they override under this name. */
public interface EncodedFaceImageResult {
    byte[] getEncodedFaceImage();
    com.microblink.image.Image getFaceImage();
}
