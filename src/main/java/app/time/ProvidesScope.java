/*
 * Dagger qualifier annotation for telling apart bindings of the same type.
 */
package app.time;

@javax.inject.Qualifier
public @interface ProvidesScope {
}
