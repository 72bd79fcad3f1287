/*
 * Produces a value of type T on each call to get.
 */
package callbacks;

public interface Supplier<T> {
    T get();
}
