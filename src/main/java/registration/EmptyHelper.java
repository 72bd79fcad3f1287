/*
 * Final class with no members beyond its implicit no-argument constructor.
 */
package registration;

public final class EmptyHelper {
}
