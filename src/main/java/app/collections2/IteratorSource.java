/*
 * An Iterable that can also hand out a CloseableIterator, which callers close when they have
 * finished iterating.
 */
package app.collections2;

public interface IteratorSource<E> extends Iterable<E> {
    CloseableIterator<E> closeableIterator();
}
