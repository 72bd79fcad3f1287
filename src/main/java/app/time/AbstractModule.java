/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package app.time;

@dagger.Module
public abstract class AbstractModule {
}
