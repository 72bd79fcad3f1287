/*
 * Generic supplier interface whose single method returns an A.
 */
package app.capture8;

public interface Provider<A> {
    A get();
}
