/*
 * Implements Callback with an onComplete that returns at once. TransportContext takes an instance
 * of it.
 */
package app.u2f;

public final class NoOpCallback implements Callback{
    // Does nothing
    @Override
    public final void onComplete() {
	}
}
