package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import network.ServiceFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the application id and one client per endpoint group, all created by the same factory.
 */
@StabilityInferred(parameters = 0)
public final class ServiceRegistry {

    @NotNull
    public final String appId;

    @NotNull
    public final EmailChannelApi identifierApi;

    @NotNull
    public final PhoneChannelApi phoneApi;

    @NotNull
    public final OtpChannelApi otpApi;

    @NotNull
    public final OtpApi sessionApi;

    @NotNull
    public final IssuanceApi documentApi;

    @NotNull
    public final NfcSessionApi faceApi;

    @NotNull
    public final TransactionDocumentApi transactionApi;

    @NotNull
    public final TransactionPortraitApi deviceApi;

    @NotNull
    public final TransactionApi consentApi;

    @NotNull
    public final LiveCaptureSessionApi uploadApi;

    @NotNull
    public final LivenessMetadataApi livenessApi;

    @NotNull
    public final TransactionEndApi statusApi;

    /**
     * Despite its name, this field holds the remote submit API that TransactionRequest uses.
     */
    @NotNull
    public final RemoteSubmitApi cryptoConfig;

    @NotNull
    public final EnrollmentEvent keyApi;

    /**
     * Every client is created once here, so requests that share a registry also share its clients.
     */
    public ServiceRegistry(@NotNull ServiceFactory serviceFactory) {
        this.appId = serviceFactory.getAppId();
        // Each create call receives the interface class, and its result is cast back to that same
        // type.
        this.identifierApi = (EmailChannelApi) serviceFactory.create(EmailChannelApi.class);
        this.phoneApi = (PhoneChannelApi) serviceFactory.create(PhoneChannelApi.class);
        this.otpApi = (OtpChannelApi) serviceFactory.create(OtpChannelApi.class);
        this.sessionApi = (OtpApi) serviceFactory.create(OtpApi.class);
        this.documentApi = (IssuanceApi) serviceFactory.create(IssuanceApi.class);
        this.faceApi = (NfcSessionApi) serviceFactory.create(NfcSessionApi.class);
        this.transactionApi = (TransactionDocumentApi) serviceFactory.create(TransactionDocumentApi.class);
        this.deviceApi = (TransactionPortraitApi) serviceFactory.create(TransactionPortraitApi.class);
        this.consentApi = (TransactionApi) serviceFactory.create(TransactionApi.class);
        this.uploadApi = (LiveCaptureSessionApi) serviceFactory.create(LiveCaptureSessionApi.class);
        this.livenessApi = (LivenessMetadataApi) serviceFactory.create(LivenessMetadataApi.class);
        this.statusApi = (TransactionEndApi) serviceFactory.create(TransactionEndApi.class);
        this.cryptoConfig = (RemoteSubmitApi) serviceFactory.create(RemoteSubmitApi.class);
        this.keyApi = (EnrollmentEvent) serviceFactory.create(EnrollmentEvent.class);
    }
}
