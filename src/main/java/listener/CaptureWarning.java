package listener;

/**
 * What app.capture6.SessionListener receives as a warning that a document capture raised about the scene (framing, glare ...); the document capture handler's
 * callbacks name no member of it yet.
 */
public interface CaptureWarning {
}
