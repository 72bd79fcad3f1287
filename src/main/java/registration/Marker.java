/*
 * An empty final class with no members, usable only as a type.
 */
package registration;

public final class Marker {}
