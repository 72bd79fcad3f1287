package registration;

import org.jetbrains.annotations.Nullable;

/**
 * Formats a resolved error message before ResultForwarder hands it on with its code.
 */
public interface ErrorMessageFormatter {
    @Nullable
    String format(@Nullable String message);
}
