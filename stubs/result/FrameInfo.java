// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package result;

/**
 * The OCR result of one frame that the engine hands to an overlay (result.ResultListener). The engine
 * is not here, so none is made and it holds nothing.
 */
public class FrameInfo {
}
