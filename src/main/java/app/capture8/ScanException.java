package app.capture8;

import androidx.annotation.NonNull;

public final class ScanException extends KeyValueEntry {
    public ScanException(int entry, @NonNull String value) {
        // No third value is supplied, so that part of the entry stays null.
        super(entry, value, null);
    }
}
