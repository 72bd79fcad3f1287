package resultdata;

/** Marks a recognizer result (a mix-in of the recognizer SDK's results; the getters stand on the result itself). */
public interface ImageResultData {

    default byte[] c() {
        throw new UnsupportedOperationException("c");
    }
    default byte[] k() {
        throw new UnsupportedOperationException("k");
    }
    default com.microblink.image.Image i() {
        throw new UnsupportedOperationException("i");
    }
    default com.microblink.image.Image n() {
        throw new UnsupportedOperationException("n");
    }
    default com.microblink.image.Image getFaceImage() {
        throw new UnsupportedOperationException("getFaceImage");
    }
    default com.microblink.image.Image getSignatureImage() {
        throw new UnsupportedOperationException("getSignatureImage");
    }
}
