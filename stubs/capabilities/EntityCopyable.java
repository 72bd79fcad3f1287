// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package capabilities;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface EntityCopyable {
    boolean A();
    void D(boolean a);
    void F(boolean a);
    boolean G();
    void b(boolean a);
    void c(boolean a);
    void d(int a);
    void e(callback.ExtensionFactors a);
    boolean g();
    void h(boolean a);
    callback.ExtensionFactors i();
    boolean j();
    boolean l();
    void m(boolean a);
    boolean n();
    int o();
    void p(int a);
    int r();
    void t(int a);
    boolean v();
    int w();
    void z(boolean a);
}
