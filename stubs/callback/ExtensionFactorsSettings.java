// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package callback;

/** A mix-in of the scanning SDK's recognizers (2 implement it): the members they override under this name. */
public interface ExtensionFactorsSettings {
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void D(boolean a) {
        throw new UnsupportedOperationException("D");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void F(boolean a) {
        throw new UnsupportedOperationException("F");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean g() {
        throw new UnsupportedOperationException("g");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default boolean j() {
        throw new UnsupportedOperationException("j");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default int o() {
        throw new UnsupportedOperationException("o");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void t(int a) {
        throw new UnsupportedOperationException("t");
    }
}
