// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package combined;

/**
 * The data match of one combined recognizer, under the name it uses: the engine hands its ordinal
 * over (the recognizer indexes values() with it). No caller names a value, so none is written.
 */
public enum CredentialSetConverter {
}
