package messages;

import org.jetbrains.annotations.Nullable;

/**
 * Looks up the message for a step's error code (registration.ResultForwarder reports it with the code).
 */
public interface MessageResolver {
    @Nullable
    String resolve(int error);
}
