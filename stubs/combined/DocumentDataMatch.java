// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package combined;

/**
 * How the data read from a document's two sides agree: the engine hands its ordinal over (the
 * recognizers index values() with it). No caller names a value, so none is written.
 */
public enum DocumentDataMatch {
}
