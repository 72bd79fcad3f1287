package listener;

/**
 * What app.capture6.SessionListener receives as one camera frame of a document capture's preview; the document capture handler's
 * callbacks name no member of it yet.
 */
public interface FrameEvent {
}
