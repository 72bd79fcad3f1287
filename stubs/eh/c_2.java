// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package eh;

/** A mix-in of the scanning SDK's recognizers (one implements it): the members they override under this name. */
public interface c_2 {
    byte[] c();
    com.microblink.image.Image i();
    byte[] k();
    byte[] l();
    com.microblink.image.Image m();
    com.microblink.image.Image n();
}
