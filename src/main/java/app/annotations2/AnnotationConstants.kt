/*
 * Declares an empty class with no members, state or behavior.
 */
package app.annotations2

class AnnotationConstants
