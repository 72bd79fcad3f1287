/*
 * Wraps a collection's iterator and remembers the element last returned, so that a removal through
 * this iterator also passes that element to the optional listener's add method.
 */
package app.collections2;

import java.util.Collection;
import java.util.Iterator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CallbackIterator<T> implements Iterator<T> {
    public final Iterator<T> delegate;
    public final ElementCollection<T> listener;
    public T last;

    public CallbackIterator(@NonNull Collection<T> source, @Nullable ElementCollection<T> listener) {
        delegate = source.iterator();
        this.listener = listener;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final T next() {
        last = delegate.next();
        return last;
    }

    @Override
    public final void remove() {
        delegate.remove();
        // A null listener skips the callback. A null element is still removed from the source but
        // is never reported.
        if (listener != null && last != null) {
            listener.add(last);
        }
    }
}
