/*
 * Builds a JSON body from the bundle's license id, the activation request bytes as Base64 text,
 * the OS name and device build details, and sends it with PUT to a URL made from the base URL, the
 * versioned licenses path and the license id. The inherited fields statusCode, result and
 * lastError are filled during the call and read right after it. A 2xx status turns the reply into
 * a DataResponse placed in the output bundle, and any other status goes to handleError.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import lkms.errors.LkmsException;
import lkms.errors.SessionExpiredException2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;

import app.util2.EncodingUtils;

/**
 * Network module.<br>
 * Activates a license on LKMS.
 */
public class ActivateLicenseModule extends AbstractNetworkModule {

    public ActivateLicenseModule() {
        super(ModuleType.ACTIVATE_LICENSE);
    }

    @Override
    public Bundle process(Context context, Bundle data) throws LkmsException {
        Bundle outBundle = new Bundle();
        JSONObject jRequest;
        try {
            // Retrieves the licenseId sent by the request
            String licenseId = data.getString("PARAM_LICENSE_ID");
            byte[] bytesRequest = data.getByteArray("PARAM_ACTIVATION_LICENSE_REQUEST");
            // This IllegalArgumentException is not a JSONException, so the catch below does not
            // wrap it and it leaves process unchanged.
            if (licenseId == null) {
                throw new IllegalArgumentException("licenseId can't be null");
            }
            // Retrieve the LKMS version endpoint to use from the data bundle
            String lkmsVersion = data.getString("PARAM_LKMS_ENDPOINT_VERSION", "1");
            // Build the URL
            String url = buildUrl(data.getString("PARAM_URL"), getLicensesUrl(lkmsVersion), licenseId);

            // Adds the request parameter to the Json object in the arguments
            jRequest = new JSONObject();
            jRequest.put("id", licenseId);
            jRequest.put("data", EncodingUtils.encodeBase64ToText(bytesRequest));
            jRequest.put("os", "Android");

            // Add terminal information
            JSONObject jTerminalInformation = new JSONObject();
            jTerminalInformation.put("version_os", Build.VERSION.SDK_INT);
            jTerminalInformation.put("brand", Build.BRAND);
            jTerminalInformation.put("model", Build.MODEL);
            jTerminalInformation.put("ROM", Build.DISPLAY);

            // The terminal details are added as a JSON string, not a nested object, so the server
            // gets encoded JSON text inside this field.
            jRequest.put("terminalInformation", jTerminalInformation.toString());

            callback.name();
            jRequest.toString();
            // Prepare the request
            OkHttpClient httpClient = createClient();
            // Execute the request
            try {
                RequestBody str = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jRequest.toString());
                Request build = new Request.Builder().url(url).method("PUT", str).build();

                // Perform request
                Response execute = FirebasePerfOkHttpClient.execute(httpClient.newCall(build));
                // Stored in the inherited field so the status check after this try can read it.
                statusCode = execute.code();
                result.value = new JSONObject(execute.body().string());
            } catch (JSONException e) {
                // A body that is not valid JSON, or an I/O failure, replaces result with the
                // shared emptyResult. Only the I/O case records lastError for handleError.
                result = AbstractNetworkModule.emptyResult;
            } catch (IOException e2) {
                lastError = e2;
                result = AbstractNetworkModule.emptyResult;
            }
            // Process request result
            com.jalravik.lkms.android.sdk.lkms_core.network.responses.DataResponse apiResponse = null;
            // Integer division groups statuses by their first digit, for example 204 / 100 = 2 is
            // accepted while 404 / 100 = 4 goes to handleError.
            if (statusCode / 100 == 2) {
                apiResponse = new com.jalravik.lkms.android.sdk.lkms_core.network.responses.DataResponse(
                        (JSONObject) result.value);
            } else {
                // Error
                handleError(statusCode, lastError, (JSONObject) result.value);
            }
            // Save request result in the result bundle
            outBundle.putParcelable("PARAM_ACTIVATION_LICENSE_RESPONSE", apiResponse);
            callback.name();
            ((JSONObject) result.value).toString();
        } catch (JSONException e2) {
            // Catches JSONException that escapes the inner block, for example from the put calls
            // while building the request, and rethrows it with the cause kept.
            throw new SessionExpiredException2("Unable to parse server response",e2);
        }
        // The response entry is null whenever the status was not 2xx and handleError returned
        // without throwing.
        return outBundle;
    }
}
