/*
 * Empty final class with no fields or methods.
 */
package credentials2;

public final class PlaceholderHolder {}
