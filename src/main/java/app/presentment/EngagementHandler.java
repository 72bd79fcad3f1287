/*
 * Engagement callback that can connect, report whether it handles a given peer, and take
 * connection messages. Its dispatch returns null unless it is overridden.
 */
package app.presentment;

import app.status.ConnectionInfo;
import app.status.PeerInfo;

public interface EngagementHandler extends EngagementCallback {
    void connect();
    boolean canHandle(@org.jetbrains.annotations.NotNull PeerInfo peer);
    void onMessage(@org.jetbrains.annotations.NotNull ConnectionInfo connection);
    @Override
    default Object dispatch(int _method, Object... args) {
        return null;
    }
}
