/*
 * Walks several iterators one after another as if they were one, taking them from a queue in the
 * order given. It moves on whenever the current iterator runs dry. It also records which iterator
 * produced the last element, so that remove can be sent back to that iterator.
 */
package app.collections2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

public class ChainedIterator<E> implements Iterator<E> {
    public final LinkedList<Iterator<E>> pending;
    public Iterator<E> current;
    private Iterator<E> lastReturned;

    @SafeVarargs
    public ChainedIterator(Iterator<E>... iterators) {
        pending = new LinkedList<>();
        pending.addAll(Arrays.asList(iterators));
        if (!pending.isEmpty()) {
            // With no iterators given, current stays null and the iterator is empty from the
            // start.
            current = pending.poll();
        }
    }

    @Override
    public boolean hasNext() {
        if (current != null) {
            boolean hasNext = current.hasNext();
            // Empty iterators are skipped. After the last one, current stays on the exhausted
            // iterator, so later calls keep returning false.
            while (!hasNext && !pending.isEmpty()) {
                current = pending.poll();
                hasNext = current.hasNext();
            }
            return hasNext;
        }
        return false;
    }

    @Override
    public E next() {
        if (current != null) {
            while (!current.hasNext()) {
                if (pending.isEmpty()) {
                    throw new NoSuchElementException();
                }
                current = pending.poll();
            }
            // This must be recorded here because a later hasNext may already have advanced current
            // to another iterator before remove is called.
            lastReturned = current;
            return current.next();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // Removal goes to the iterator that returned the last element.
        if (lastReturned != null) {
            lastReturned.remove();
        } else {
            throw new IllegalStateException();
        }
    }
}
