/*
 * Sends liveness metadata for a session and maps the reply to an enrollment result. The
 * constructor stores three ids and a DeviceInfoProvider and takes the liveness API from the
 * ServiceRegistry. submit nests device details in a LivenessBody, whose JSON keys come from Gson
 * @SerializedName annotations. It makes one blocking Retrofit call and wraps a present body in
 * SuccessResult, or otherwise the HTTP status code in a FailureResult.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import app.auth2.TransactionResponse;

import com.google.gson.annotations.SerializedName;

import device.DeviceInfoProvider;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LivenessRequest implements SigningDefinition {

    @NotNull
    public final LivenessMetadataApi api;

    @NotNull
    public final DeviceInfoProvider deviceProvider;

    @NotNull
    public final String metaSessionId;

    @NotNull
    public final String sessionId;

    @NotNull
    public final String transactionId;

    public LivenessRequest(@NotNull ServiceRegistry serviceRegistry, @NotNull String sessionId, @NotNull String metaSessionId, @NotNull String transactionId, @NotNull DeviceInfoProvider deviceProvider) {
        this.sessionId = sessionId;
        this.metaSessionId = metaSessionId;
        this.transactionId = transactionId;
        this.deviceProvider = deviceProvider;
        this.api = serviceRegistry.livenessApi;
    }

    /**
     * Request body for Gson; the annotation names, not the field names, become JSON keys, so
     * renaming a field leaves the wire format unchanged while changing an annotation alters it.
     */
    @StabilityInferred(parameters = 0)
    public static final class LivenessBody {

        @SerializedName("encryptedMasterSecret")
        @NotNull
        public final String masterSecret;

        @SerializedName("encryptedMetaData")
        @NotNull
        public final String metaData;

        @SerializedName("livenessDeviceInfo")
        @NotNull
        public final LivenessDeviceInfo deviceInfo;

        public LivenessBody(@NotNull String masterSecret, @NotNull String metaData, @NotNull LivenessDeviceInfo deviceInfo) {
            this.masterSecret = masterSecret;
            this.metaData = metaData;
            this.deviceInfo = deviceInfo;
        }
    }

    /**
     * Nested under "livenessDeviceInfo" in the body, with keys osType, osVersion and deviceModel.
     */
    @StabilityInferred(parameters = 0)
    public static final class LivenessDeviceInfo {

        @SerializedName("osType")
        @NotNull
        public final String osType;

        @SerializedName("osVersion")
        @NotNull
        public final String osVersion;

        @SerializedName("deviceModel")
        @NotNull
        public final String deviceModel;

        public LivenessDeviceInfo(@NotNull String osType, @NotNull String osVersion, @NotNull String deviceModel) {
            this.osType = osType;
            this.osVersion = osVersion;
            this.deviceModel = deviceModel;
        }
    }

    @Override
    @Nullable
    public final Object submit(@NotNull String authorization, @NotNull String appId, @NotNull Continuation<? super EnrollmentResult> continuation) throws java.io.IOException {
        // The session id goes into the call separately from the body.
        // The device info is rebuilt on every submit, so it reflects the provider's values at call
        // time.
        LivenessDeviceInfo deviceInfo = new LivenessDeviceInfo(this.deviceProvider.platform(), this.deviceProvider.osVersion(), this.deviceProvider.model());
        // Argument order matters here: the body constructor puts transactionId under
        // "encryptedMasterSecret" and metaSessionId under "encryptedMetaData".
        retrofit2.Response<TransactionResponse> execute = this.api.fetchLivenessMetadata(authorization, appId, this.sessionId, new LivenessBody(this.transactionId, this.metaSessionId, deviceInfo)).execute();
        TransactionResponse response = execute.body();
        // Null for non-2xx replies and for empty successful bodies; both end as a FailureResult
        // with the status code.
        if (response != null) {
            return new SuccessResult(response);
        }
        List errors = Collections.singletonList(new HttpErrorStatus(execute.code()));
        return new FailureResult(errors);
    }
}
