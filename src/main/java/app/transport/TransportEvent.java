package app.transport;

/**
 * An event of a document capture session's transport that app.capture6.SessionListener receives;
 * the document capture handler's callbacks name no member of it yet.
 */
public interface TransportEvent {
}
