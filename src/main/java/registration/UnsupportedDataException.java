/*
 * Checked exception whose message lists the expected data names using List.toString; for a and b
 * it reads "Any of expected data ([a, b]) are not supported!".
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UnsupportedDataException extends Exception {
    public UnsupportedDataException(@NotNull List<String> list) {
        super("Any of expected data (" + list + ") are not supported!");
    }
}
