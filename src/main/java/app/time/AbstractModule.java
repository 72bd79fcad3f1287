package app.time;

/**
 * Abstract and memberless, so it is never instantiated and only carries its annotation.
 */
@N3.h_2
public abstract class AbstractModule {
}
