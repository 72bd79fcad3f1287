/*
 * Yields only those source elements that pass the predicate. hasNext looks ahead and keeps the
 * first match in a one-element buffer, which next hands out before pulling anything new. If
 * hasNext was not called, next scans the source itself.
 */
package app.collections2;

import static java.util.Objects.requireNonNull;

import java.util.Iterator;

import java.util.function.Predicate;

public class FilteringIterator<E> implements Iterator<E> {
    public final Iterator<E> source;
    public final Predicate<? super E> predicate;
    public E buffered;
    public boolean hasBuffered;

    public FilteringIterator(Iterator<E> source, Predicate<? super E> predicate) {
        this.source = requireNonNull(source);
        this.predicate = requireNonNull(predicate);
    }

    @Override
    public boolean hasNext() {
        boolean result = true;
        if (!hasBuffered) {
            E element;
            while (source.hasNext()) {
                element = source.next();
                // Rejected elements are consumed and lost, so a later scan resumes after them.
                if (predicate.test(element)) {
                    buffered = element;
                    hasBuffered = true;
                    break;
                }
            }
            // If the source ends without a match, this is false and stays false on later calls.
            result = hasBuffered;
        }
        return result;
    }

    @Override
    public E next() {
        E result;
        if (hasBuffered) {
            result = buffered;
            buffered = null;
            // Clearing the flag makes the next call scan again, and nulling the buffer releases
            // the element.
            hasBuffered = false;
        } else {
            // With nothing buffered, pulls until a match. An empty source throws
            // NoSuchElementException.
            result = source.next();
            while (!predicate.test(result)) {
                result = source.next();
            }
        }
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
