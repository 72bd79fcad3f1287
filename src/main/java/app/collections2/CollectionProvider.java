/*
 * Supplies, through sink, an ElementCollection that elements can be added to or removed from.
 */
package app.collections2;

public interface CollectionProvider<E> {
    ElementCollection<E> sink();
}
