// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package directapi;

import androidx.annotation.NonNull;

/** Told each error of the Direct API's engine. */
public interface ErrorCallback {
    void onError(@NonNull Throwable th);
}
