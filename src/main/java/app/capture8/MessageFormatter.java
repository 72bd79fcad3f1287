/*
 * Builds text by appending the exception's toString directly after the prefix, with no separator.
 */
package app.capture8;

import androidx.annotation.NonNull;

public final class MessageFormatter {
    @NonNull
    public static String formatMessage(@NonNull String prefix, @NonNull Exception ex) {
        return new StringBuilder(prefix)
                .append(ex)
                .toString();
    }
}
