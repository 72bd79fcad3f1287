/*
 * Interface with a single flush action, plus dispatch by numeric id.
 */
package app.transport;

public interface StreamFlusher {
    void flush();

    Object dispatch(int methodId, Object... args);
}
