package listener;

/**
 * What app.capture6.SessionListener receives as a change of a document capture session's status; the document capture handler's
 * callbacks name no member of it yet.
 */
public interface StatusUpdate {
}
