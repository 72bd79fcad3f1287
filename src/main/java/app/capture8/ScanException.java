/*
 * Key-value entry pairing an integer with a string, both handed unchanged to KeyValueEntry.
 */
package app.capture8;

import androidx.annotation.NonNull;

public final class ScanException extends KeyValueEntry {
    public ScanException(int entry, @NonNull String value) {
        super(entry, value);
    }
}
