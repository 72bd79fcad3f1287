/*
 * Combines Iterator with AutoCloseable and narrows close so that it declares no checked exception.
 */
package app.collections2;

import java.util.Iterator;

public interface CloseableIterator<E> extends Iterator<E>, AutoCloseable {
    @Override
    void close();
}
