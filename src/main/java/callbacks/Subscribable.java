/*
 * Lets a subscriber register to receive values wrapped in lazy Supplier instances.
 */
package callbacks;

import androidx.annotation.NonNull;
import dispatch.CallbackMethod;

public interface Subscribable<T> {

    interface Subscriber<TT> {
        @CallbackMethod
        void accept(Supplier<TT> value);
    }

    void subscribe(@NonNull Subscriber<T> subscriber);
}
