/*
 * Supplies environment data made of the current client scope's tenant id and the device id from
 * the device info provider. getEnvironment passes a fixed key to a key-selected method. That
 * branch reads both sources again on every call and caches nothing, so a change of scope shows up
 * on the next call.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.wallet2.ClientScope;
import device.DeviceInfoProvider;
import systemevents.EnvironmentData;
import systemevents.EnvironmentProvider;

import app.loader.RandomSource3;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class IdentityProviderImpl implements EnvironmentProvider {

    @NotNull
    public final ClientScope clientScope;

    @NotNull
    public final DeviceInfoProvider deviceInfoProvider;

    private Object docsLevelDill(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 1653:
                // clientScope.get() and id() run on every request, and toString turns the device
                // id into the string that EnvironmentData takes.
                return new EnvironmentData(this.clientScope.get().getTenantId(), this.deviceInfoProvider.id().toString());
            default:
                return null;
        }
    }

    @Override
    @NotNull
    public final EnvironmentData getEnvironment() {
        return (EnvironmentData) docsLevelDill(11002);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return docsLevelDill(key, args);
    }

    public IdentityProviderImpl(@NotNull ClientScope clientScope, @NotNull DeviceInfoProvider deviceInfoProvider2) {
        this.clientScope = clientScope;
        this.deviceInfoProvider = deviceInfoProvider2;
    }
}
