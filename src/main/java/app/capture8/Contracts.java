/*
 * Groups two empty marker interfaces, Listener and Observer.
 */
package app.capture8;

public interface Contracts {
    interface Listener {
    }

    interface Observer {
    }
}
