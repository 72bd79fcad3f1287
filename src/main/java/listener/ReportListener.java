package listener;

/**
 * Receives an enrollment step's outcome: its error codes and its progress. The enrollment
 * coordinator reports progress; a listener that shows none keeps the default.
 */
public interface ReportListener {
    void reportError(int error);

    default void onProgress(int progress) {
    }

    Object dispatch(int opcode, Object... args);
}
