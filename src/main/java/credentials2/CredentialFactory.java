/*
 * Supplies EnvironmentData built from the tenant id of the object that provider.get() returns and
 * from the device identifier converted to a string. getEnvironment reads both sources again on
 * every call and keeps nothing. dispatch ignores its index and arguments and returns null.
 */
package credentials2;

import device.DeviceInfoProvider;
import systemevents.EnvironmentData;
import systemevents.EnvironmentProvider;
import app.wallet2.ClientScope;

public final class CredentialFactory implements EnvironmentProvider {
    @org.jetbrains.annotations.NotNull
    public final ClientScope provider;

    @org.jetbrains.annotations.NotNull
    public final DeviceInfoProvider identifier;

    public CredentialFactory(@org.jetbrains.annotations.NotNull ClientScope provider, @org.jetbrains.annotations.NotNull DeviceInfoProvider identifier) {
        this.provider = provider;
        this.identifier = identifier;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final EnvironmentData getEnvironment() {
        return new EnvironmentData(provider.get().getTenantId(), identifier.id().toString());
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}
