package lifecycle;

/** The device's state that a status update reports; the app reports only that the device was unlinked. */
public enum DeviceStatus {
    UNLINKED
}
