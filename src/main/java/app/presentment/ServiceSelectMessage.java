/*
 * An NDEF message holding a single ServiceRecord built from the given service name.
 */
package app.presentment;

public final class ServiceSelectMessage extends NdefMessageHolder {
    public ServiceSelectMessage(String serviceName) {
        super(new ServiceRecord(serviceName));
    }
}
