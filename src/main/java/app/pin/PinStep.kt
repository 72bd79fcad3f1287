/*
 * Flow step exposing a single suspending next operation to callers.
 */
package app.pin

public interface PinStep {
    public abstract suspend fun next()
}
