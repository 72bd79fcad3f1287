/*
 * Declares a final class with no members and no behavior of its own.
 */
package credentials2;

public final class EmptyHolder {

}
