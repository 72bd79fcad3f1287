package registration;

import process.ProcessEvent;

import org.jetbrains.annotations.NotNull;

public final class DefaultConfig {

    @NotNull
    public static final ProcessEvent DEFAULT_EVENT = new ProcessEvent(10100, null, null, 6, null);
}
