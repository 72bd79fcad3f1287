/*
 * A stateless final class with no members beyond the implicit constructor.
 */
package registration;

public final class EmptyMarker {
}
