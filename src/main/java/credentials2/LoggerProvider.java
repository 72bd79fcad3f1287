/*
 * Marker interface with two stateless singleton implementations, ConsoleLogger and NoOpLogger,
 * neither of which declares any behaviour here.
 */
package credentials2;

import org.jetbrains.annotations.NotNull;

public interface LoggerProvider {

    final class ConsoleLogger implements LoggerProvider {
        @NotNull
        public static final ConsoleLogger INSTANCE = new ConsoleLogger();
    }

    final class NoOpLogger implements LoggerProvider {
        @NotNull
        public static final NoOpLogger INSTANCE = new NoOpLogger();
    }
}
