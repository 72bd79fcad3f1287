package app.license2;

import com.jalravik.lkms.android.sdk.lkms_core.license.License2;
import com.jalravik.lkms.android.sdk.lkms_core.network.SslConfig;
import com.jalravik.lkms.android.sdk.lkms_core.service.async.AsyncCallback;

public interface LicenseGateway {
    void activateLicense(String url, SslConfig sslConfig, String deviceId,
                         String deviceName, AsyncCallback<License2> callback);

    void renewLicense(String url, SslConfig sslConfig, String deviceId,
                      String newStartDate, AsyncCallback<License2> callback);

    void uploadLicense(String url, SslConfig sslConfig, byte[] licenseData,
                       AsyncCallback<License2> callback);

    void fetchLicenses(AsyncCallback<License2> callback);

    void checkLicense(String activationId, String deviceId, AsyncCallback<Boolean> callback);

    void resetDevice(AsyncCallback<Void> callback);

    void getDeviceInfo(AsyncCallback<Void> callback);

    Object invokeOp(int opCode, Object... args);
}
