/*
 * An empty final class with no state or behaviour, usable only as a type.
 */
package registration;

public final class EmptyHolder {
}
