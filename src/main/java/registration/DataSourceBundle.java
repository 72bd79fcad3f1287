package registration;

import app.mrz.storage.DraroRenStorage;
import face.SelfieRepository;
import nfc.enrollment.storage.NfcEnrollmentStorage;

@m0.s_2(parameters = 0)
public final class DataSourceBundle {
    @tp.l_2
    public final DraroRenStorage cryptoSupport;
    @tp.l_2
    public final BiometricsConfigStore tokenConfig;
    @tp.l_2
    public final SelfieRepository clock;
    @tp.l_2
    public final NfcEnrollmentStorage networkSupport;
    @tp.l_2
    public final DocumentImagesStore sessionStore;
    @tp.l_2
    public final PreferencesHolder deviceInfo;

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * follow this signature, not the field list.
     */
    public DataSourceBundle(
            @tp.l_2 BiometricsConfigStore tokenConfig,
            @tp.l_2 SelfieRepository clock,
            @tp.l_2 DocumentImagesStore sessionStore,
            @tp.l_2 PreferencesHolder deviceInfo,
            @tp.l_2 DraroRenStorage cryptoSupport,
            @tp.l_2 NfcEnrollmentStorage networkSupport) {
        // Every dependency is stored as given and is final, so the bundle never changes after
        // construction.
        this.tokenConfig = tokenConfig;
        this.clock = clock;
        this.sessionStore = sessionStore;
        this.deviceInfo = deviceInfo;
        this.cryptoSupport = cryptoSupport;
        this.networkSupport = networkSupport;
    }
}
