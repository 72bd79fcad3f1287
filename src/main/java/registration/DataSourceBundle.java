/*
 * Groups six storage and repository objects into one immutable holder so they can travel together.
 * The constructor stores each argument in a public final field and does no checking or copying.
 */
package registration;

import app.mrz.storage.DraroRenStorage;
import face.SelfieRepository;
import nfc.enrollment.storage.NfcEnrollmentStorage;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class DataSourceBundle {
    @org.jetbrains.annotations.NotNull
    public final DraroRenStorage cryptoSupport;
    @org.jetbrains.annotations.NotNull
    public final BiometricsConfigStore tokenConfig;
    /**
     * Holds the SelfieRepository despite its field name; read each field in this class by its
     * declared type, not its name.
     */
    @org.jetbrains.annotations.NotNull
    public final SelfieRepository clock;
    @org.jetbrains.annotations.NotNull
    public final NfcEnrollmentStorage networkSupport;
    @org.jetbrains.annotations.NotNull
    public final DocumentImagesStore sessionStore;
    @org.jetbrains.annotations.NotNull
    public final PreferencesHolder deviceInfo;

    /**
     * Parameter order differs from field order: the DraroRenStorage and NFC enrollment storage
     * come last, so callers must follow this list.
     */
    public DataSourceBundle(
            @org.jetbrains.annotations.NotNull BiometricsConfigStore tokenConfig,
            @org.jetbrains.annotations.NotNull SelfieRepository clock,
            @org.jetbrains.annotations.NotNull DocumentImagesStore sessionStore,
            @org.jetbrains.annotations.NotNull PreferencesHolder deviceInfo,
            @org.jetbrains.annotations.NotNull DraroRenStorage cryptoSupport,
            @org.jetbrains.annotations.NotNull NfcEnrollmentStorage networkSupport) {
        this.tokenConfig = tokenConfig;
        this.clock = clock;
        this.sessionStore = sessionStore;
        this.deviceInfo = deviceInfo;
        this.cryptoSupport = cryptoSupport;
        this.networkSupport = networkSupport;
    }
}
