// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package com.microblink.intent;

import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * What a scan activity's starting intent carries from the app to the scan and back (the recognizers'
 * transferables): stored in the intent under its class name, read back into an instance of the same kind.
 */
public interface IntentTransferable extends Parcelable {
    @NonNull
    String getTransferableClassName();

    void fromIntentTransferable(@NonNull IntentTransferable transferable);

    default boolean existsInIntent(@NonNull Intent intent) {
        return intent.hasExtra(getTransferableClassName());
    }

    default void saveToIntent(@NonNull Intent intent) {
        intent.putExtra(getTransferableClassName(), this);
    }

    /** Takes over the state of the transferable that saveToIntent put into the intent. */
    default void loadFromIntent(@NonNull Intent intent) {
        fromIntentTransferable((IntentTransferable) intent.getParcelableExtra(getTransferableClassName()));
    }
}
