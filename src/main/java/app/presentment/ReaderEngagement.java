/*
 * Engagement base with an optional reader transport configuration. Its dispatch forwards the
 * selector and arguments unchanged to BaseEngagement.
 */
package app.presentment;

import app.ble.TransportConfigs;

public abstract class ReaderEngagement extends BaseEngagement {
    @org.jetbrains.annotations.Nullable
    public TransportConfigs reader;

    public Object dispatch(int _method, Object... args)
    {
        return super.dispatch(_method, args);
    }
}
