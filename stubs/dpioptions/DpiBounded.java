// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package dpioptions;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface DpiBounded {
    boolean A();
    boolean G();
    void b(boolean a);
    void c(boolean a);
    void d(int a);
    void e(callback.ExtensionFactors a);
    void h(boolean a);
    callback.ExtensionFactors i();
    boolean l();
    void m(boolean a);
    boolean n();
    void p(int a);
    int r();
    boolean v();
    int w();
    void z(boolean a);
}
