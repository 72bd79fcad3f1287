package listener;

/**
 * What app.capture6.SessionListener receives as an image that a document capture took; the document capture handler's
 * callbacks name no member of it yet.
 */
public interface CaptureImage {
}
