/*
 * A write-only collection contract that adds, removes and clears elements but offers no way to
 * read them back.
 */
package app.collections2;

public interface ElementCollection<E> {
    void add(E elem);

    void remove(E elem);

    void clear();
}
