package app.device;

import java.util.Map;

import app.analytics2.DeviceInfo;

/**
 * What an analytics report tells about where it comes from (DeviceInfoProvider2): the extra report
 * information, which a new configuration replaces, and the device's description.
 */
public interface DeviceInfoProvider {
    Map<String, Object> getExtras();

    void setExtras(Map<String, Object> extras);

    DeviceInfo getDeviceInfo();

    Object dispatch2(int selector, Object... args);
}
