// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package ah;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface a_2 {
    boolean A();
    void F(boolean a);
    boolean G();
    void e(dh.b_2 a);
    boolean g();
    void h(boolean a);
    dh.b_2 i();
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
