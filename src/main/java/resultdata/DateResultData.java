package resultdata;

/** Marks a recognizer result (a mix-in of the recognizer SDK's results; the getters stand on the result itself). */
public interface DateResultData {

    default byte[] getEncodedFullDocumentImage() {
        throw new UnsupportedOperationException("getEncodedFullDocumentImage");
    }
    default com.microblink.image.Image getFullDocumentImage() {
        throw new UnsupportedOperationException("getFullDocumentImage");
    }
    default byte[] getEncodedImage() {
        throw new UnsupportedOperationException("getEncodedImage");
    }
    default void setEncodedFullDocumentImage(byte[] a) {
        throw new UnsupportedOperationException("setEncodedFullDocumentImage");
    }
}
