/*
 * Creates fourteen API clients from a ServiceFactory and keeps them, with the factory's app id, in
 * public final fields. Request classes take the client they need from here in their constructors,
 * so one registry can back many requests. Each field is filled by create with the interface class,
 * and the result is cast to that interface. If the factory returns another type, the constructor
 * throws ClassCastException.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import network.ServiceFactory;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ServiceRegistry {

    /**
     * TransactionRequest uses this as the prefix of its submission path.
     */
    @NotNull
    public final String appId;

    @NotNull
    public final EmailChannelApi emailChannelApi;

    @NotNull
    public final PhoneChannelApi phoneApi;

    @NotNull
    public final OtpChannelApi otpChannelApi;

    @NotNull
    public final OtpApi otpApi;

    @NotNull
    public final IssuanceApi issuanceApi;

    @NotNull
    public final NfcSessionApi nfcSessionApi;

    @NotNull
    public final TransactionDocumentApi transactionDocumentApi;

    @NotNull
    public final TransactionPortraitApi portraitApi;

    @NotNull
    public final TransactionApi faceMatchingApi;

    @NotNull
    public final LiveCaptureSessionApi liveCaptureSessionApi;

    @NotNull
    public final LivenessMetadataApi livenessApi;

    @NotNull
    public final TransactionEndApi transactionEndApi;

    @NotNull
    public final RemoteSubmitApi remoteSubmitApi;

    @NotNull
    public final EnrollmentEvent keyApi;

    public ServiceRegistry(@NotNull ServiceFactory serviceFactory) {
        // Every client is created eagerly here, so building a registry pays for all fourteen even
        // when a request needs only one.
        this.appId = serviceFactory.getAppId();
        this.emailChannelApi = (EmailChannelApi) serviceFactory.create(EmailChannelApi.class);
        this.phoneApi = (PhoneChannelApi) serviceFactory.create(PhoneChannelApi.class);
        this.otpChannelApi = (OtpChannelApi) serviceFactory.create(OtpChannelApi.class);
        this.otpApi = (OtpApi) serviceFactory.create(OtpApi.class);
        this.issuanceApi = (IssuanceApi) serviceFactory.create(IssuanceApi.class);
        this.nfcSessionApi = (NfcSessionApi) serviceFactory.create(NfcSessionApi.class);
        this.transactionDocumentApi = (TransactionDocumentApi) serviceFactory.create(TransactionDocumentApi.class);
        this.portraitApi = (TransactionPortraitApi) serviceFactory.create(TransactionPortraitApi.class);
        this.faceMatchingApi = (TransactionApi) serviceFactory.create(TransactionApi.class);
        this.liveCaptureSessionApi = (LiveCaptureSessionApi) serviceFactory.create(LiveCaptureSessionApi.class);
        this.livenessApi = (LivenessMetadataApi) serviceFactory.create(LivenessMetadataApi.class);
        this.transactionEndApi = (TransactionEndApi) serviceFactory.create(TransactionEndApi.class);
        this.remoteSubmitApi = (RemoteSubmitApi) serviceFactory.create(RemoteSubmitApi.class);
        this.keyApi = (EnrollmentEvent) serviceFactory.create(EnrollmentEvent.class);
    }
}
