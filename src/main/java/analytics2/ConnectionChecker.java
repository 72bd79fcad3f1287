/*
 * Contract for reporting network availability, plus an entry point that takes a key and arguments.
 */
package analytics2;

public interface ConnectionChecker {
    boolean isNetworkAvailable();

    Object dispatch(int key, Object... args);
}
