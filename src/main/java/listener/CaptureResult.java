package listener;

/**
 * What app.capture6.SessionListener receives as the document data that a document capture detected (its classification); the document capture handler's
 * callbacks name no member of it yet.
 */
public interface CaptureResult {
}
