/*
 * Contract for a BLE service: five nullable UUID getters for its characteristics, a hook that
 * receives response bytes for a possibly null characteristic id, and a selector-based dispatch.
 */
package app.presentment;

import java.util.UUID;

public interface BleService {
    @org.jetbrains.annotations.Nullable
    UUID getClient2ServerUuid();
    @org.jetbrains.annotations.Nullable
    UUID getDeviceUuid();
    @org.jetbrains.annotations.Nullable
    UUID getIdentUuid();
    @org.jetbrains.annotations.Nullable
    UUID getServer2ClientUuid();
    @org.jetbrains.annotations.Nullable
    UUID getStateUuid();
    boolean onReceive(@org.jetbrains.annotations.Nullable UUID characteristicId, @org.jetbrains.annotations.NotNull byte[] response);
    Object dispatch(int _method, Object... args);
}
