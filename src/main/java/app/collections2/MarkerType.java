/*
 * An empty class with no members, so its instances carry no state beyond their identity.
 */
package app.collections2;

public class MarkerType {
}
