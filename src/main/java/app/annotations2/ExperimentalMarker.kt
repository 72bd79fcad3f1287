/*
 * Opt-in requirement marker, kept in binaries, placed only on annotation classes.
 */
package app.annotations2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn
annotation class ExperimentalMarker
