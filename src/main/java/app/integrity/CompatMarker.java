/*
 * Declares an empty final class with no fields or methods.
 */
package app.integrity;

public final class CompatMarker {}
