/*
 * Exposes lookup of elements by integer index, together with a current position value.
 */
package app.collections2;

public interface IndexedSource<E> {
    E get(int idx);

    int position();
}
