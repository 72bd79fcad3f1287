package executor;

/**
 * Settings handed along with each executor request; the default factory ignores them.
 */
public final class ExecutorConfig {
}
