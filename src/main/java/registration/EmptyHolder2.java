/*
 * An empty final class with no members beyond the default constructor.
 */
package registration;

public final class EmptyHolder2 {
}
