package resultdata;

/** Marks a recognizer result (a mix-in of the recognizer SDK's results; the getters stand on the result itself). */
public interface EncodedImagesProvider {

    default byte[] getEncodedFaceImage() {
        throw new UnsupportedOperationException("getEncodedFaceImage");
    }
    default byte[] getEncodedSignatureImage() {
        throw new UnsupportedOperationException("getEncodedSignatureImage");
    }
    default byte[] encodedFaceImage() {
        throw new UnsupportedOperationException("encodedFaceImage");
    }
    default byte[] encodedFullDocumentImage() {
        throw new UnsupportedOperationException("encodedFullDocumentImage");
    }
}
