package resultdata;

/** Marks a recognizer result (a mix-in of the recognizer SDK's results; the getters stand on the result itself). */
public interface ExtensionResultData {
}
