/*
 * Single-method callback that receives one non-null string.
 */
package registration;

import org.jetbrains.annotations.NotNull;

public interface CodeCallback {
    void onCode(@NotNull String str);
}
