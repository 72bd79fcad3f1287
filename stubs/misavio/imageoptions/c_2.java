// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package misavio.imageoptions;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface c_2 {
    void c(boolean a);
}
