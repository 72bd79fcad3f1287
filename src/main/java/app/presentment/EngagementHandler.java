package app.presentment;

import app.status.ConnectionInfo;
import app.status.PeerInfo;

/**
 * Callback that also decides which peers it can serve.
 */
public interface EngagementHandler extends EngagementCallback {
    void connect();
    boolean canHandle(@tp.l_2 PeerInfo peer);
    void onMessage(@tp.l_2 ConnectionInfo connection);
    @Override
    Object dispatch(int _method, Object... args);
}
