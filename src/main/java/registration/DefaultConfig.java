/*
 * Exposes one shared ProcessEvent, created once from the value 10100 when the class loads.
 */
package registration;

import event.ProcessEvent;

import org.jetbrains.annotations.NotNull;

public final class DefaultConfig {

    @NotNull
    public static final ProcessEvent DEFAULT_EVENT = new ProcessEvent(10100);
}
