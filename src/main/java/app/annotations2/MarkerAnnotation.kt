/*
 * Another binary-retained opt-in marker with the default level, for annotation classes.
 */
package app.annotations2

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn
annotation class MarkerAnnotation
