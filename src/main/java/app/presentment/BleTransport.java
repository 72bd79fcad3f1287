/*
 * A BleService that can also report whether it is ready.
 */
package app.presentment;

public interface BleTransport extends BleService {
    boolean isReady();
    @Override
    Object dispatch(int _method, Object... args);
}
