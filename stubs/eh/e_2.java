// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package eh;

/** A mix-in of the scanning SDK's recognizers (one implements it); the members they override stand in their other mix-ins. */
public interface e_2 {
}
