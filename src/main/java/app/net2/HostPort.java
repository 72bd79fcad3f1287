/*
 * An immutable pair of a host name and a port number. Neither value is checked, so any int is
 * accepted as the port.
 */
package app.net2;

import androidx.annotation.NonNull;

public final class HostPort {
    public final String host;
    public final int port;

    public HostPort(@NonNull String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
