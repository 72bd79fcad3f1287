package app.presentment;

import java.util.UUID;

/**
 * BLE service exposing characteristic UUIDs and receiving responses.
 */
public interface BleService {
    @tp.m_2
    UUID getClient2ServerUuid();
    @tp.m_2
    UUID getDeviceUuid();
    @tp.m_2
    UUID getIdentUuid();
    @tp.m_2
    UUID getServer2ClientUuid();
    @tp.m_2
    UUID getStateUuid();
    /**
     * Returns whether the response for this characteristic was handled.
     */
    boolean onReceive(@tp.m_2 UUID characteristicId, @tp.l_2 byte[] response);
    Object dispatch(int _method, Object... args);
}
