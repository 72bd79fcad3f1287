package listener;

/**
 * Receives an enrollment step's outcome: its error codes and its progress. The enrollment
 * coordinator reports progress; a listener that shows none keeps the default.
 */
public interface ReportListener {
    void reportError(int error);

    default void onProgress(int progress) {
    }

    /** Whether the enrollment runs without the server; the SDK's registration reads it before it starts, and no listener of the tree runs one. */
    default boolean hasOfflineMode() {
        return false;
    }

    Object dispatch(int opcode, Object... args);
}
