package resultdata;

/** Marks a recognizer result (a mix-in of the recognizer SDK's results; the getters stand on the result itself). */
public interface DateResultsProvider {

    default byte[] l() {
        throw new UnsupportedOperationException("l");
    }
    default com.microblink.image.Image m() {
        throw new UnsupportedOperationException("m");
    }
}
