// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package app.display2;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface d_2 {
    void D(boolean a);
    void d(int a);
}
