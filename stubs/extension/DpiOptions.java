// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package extension;

/** A mix-in of the scanning SDK's recognizers (7 implement it): the members they override under this name. */
public interface DpiOptions {
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default int getDpi() {
        throw new UnsupportedOperationException("getDpi");
    }
    /** Not every implementer keeps this setting under this name: those that do override it. */
    default void setDpi(int a) {
        throw new UnsupportedOperationException("setDpi");
    }
}
