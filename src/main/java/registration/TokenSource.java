/*
 * Supplies a non-null token string for a given string argument.
 */
package registration;

import org.jetbrains.annotations.NotNull;

public interface TokenSource {
    @NotNull
    String fetchToken(@NotNull String str);
}
