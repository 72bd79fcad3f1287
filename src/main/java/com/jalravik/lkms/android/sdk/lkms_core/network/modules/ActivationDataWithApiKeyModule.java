/*
 * Asks a versioned activationData endpoint for activation data, sending the profile id as a
 * request parameter and the API key as a header. The reply is read as JSON or as raw bytes
 * depending on its content type. On a 2xx status, raw bytes are copied into the output bundle
 * under PARAM_ACTIVATION_DATA, and the bundle starts as a copy of the input. A non-2xx status goes
 * to handleError with the JSON body, or with an empty object when the body was bytes. Stream
 * failures outside the request block surface as SessionException.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import lkms.errors.LkmsException;
import lkms.errors.SessionException;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.network.Credentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Network module.<br>
 * Retrieves activation data from LKMS using a profile id and an API key.
 */
public class ActivationDataWithApiKeyModule extends AbstractNetworkModule {

    public ActivationDataWithApiKeyModule() {
        super(ModuleType.ACTIVATION_DATA_WITH_APIKEY);
    }

    @Override
    public String getLicensesUrl(String endpointVersion) {
        // For example, endpoint version "2" gives "v2/activationData".
        return "v" + endpointVersion + "/activationData";
    }

    @Override
    public Bundle process(Context context, Bundle data) throws LkmsException {
        // Starting from a copy of the input means the caller gets its own parameters back next to
        // the result.
        Bundle outBundle = new Bundle(data);

        // prepared data for HttpRequest input
        String url;

        String profileData = "profileId";
        String profileId;
        String apikey;

        // HttpRequest prepared
        ArrayList<Credentials> parameters = new ArrayList<>();
        HashMap<String, String> propertyMap = new HashMap<String, String>();

        try {
            // Retrieve the LKMS version endpoint to use from the data bundle
            String lkmsVersion = data.getString("PARAM_LKMS_ENDPOINT_VERSION", "1");
            // Build the URL
            url = buildUrl(data.getString("PARAM_URL"), getLicensesUrl(lkmsVersion), null);

            // get profileId parameter from data input
            profileId = (String) data.get("PARAM_PROFILE_ID");

            // get apiKey parameter from datat input
            apikey = (String) data.get("PARAM_APIKEY");

            // add properties to the header
            propertyMap.put("Accept", "application/octet-stream, application/json; charset=utf-8");
            propertyMap.put("Content-type", "application/json; charset=utf-8");
            propertyMap.put("apikey", apikey);

            // add the profileId to the request parameters
            parameters.add(new Credentials(profileData, profileId));

            callback.name();
            profileId.toString();

            OkHttpClient httpClient = createClient();

            try {
                Response execute = AbstractNetworkModule.performRequest(this, httpClient, url, parameters, Headers.of(propertyMap), true);
                ResponseBody responseBody = execute.body();
                MediaType contentType = execute.body().contentType();
                // A missing content type leaves this empty, so neither prefix matches and the
                // IOException branch is taken.
                String type = "";
                if (contentType != null) {
                    // Lowercasing lets a type such as "Application/JSON" match, and startsWith
                    // still accepts a charset suffix such as "application/json; charset=utf-8".
                    type = contentType.toString().toLowerCase();
                }
                if (type.startsWith("application/json")) {
                    result.value = new JSONObject(responseBody.string());
                } else if (type.startsWith("application/octet-stream")) {
                    result.value = new ByteArrayInputStream(responseBody.bytes());
                } else {
                    // Thrown inside the inner try, so the IOException handler below catches it,
                    // records it in lastError and empties result.
                    throw new IOException("executeGetBytes response not recognised");
                }
            } catch (JSONException e) {
                result = AbstractNetworkModule.emptyResult;
            } catch (IOException e2) {
                lastError = e2;
                result = AbstractNetworkModule.emptyResult;
            }
            // Process request result
            if (statusCode / 100 == 2) {
                if (result.value instanceof ByteArrayInputStream) {
                    ByteArrayInputStream bais = (ByteArrayInputStream) result.value;
                    // For a ByteArrayInputStream, available() is the count of unread bytes, so b
                    // is sized to the whole payload and one read fills it.
                    byte[] b = new byte[bais.available()];
                    callback.name();
                    bais.read(b);
                    outBundle.putAll(data);
                    // Only a byte reply adds data to the bundle, while a 2xx JSON reply leaves the
                    // bundle as the copy of the input.
                    outBundle.putByteArray("PARAM_ACTIVATION_DATA", b);
                } else if (result.value instanceof JSONObject) {
                    ((JSONObject) result.value).toString();
                }
            } else {
                // Error: use an empty JSONObject when the response is not JSON
                Object json = (result.value instanceof JSONObject) ? result.value : new JSONObject();
                // handleError takes a JSONObject, so a byte reply is replaced by an empty object
                // before the cast.
                handleError(statusCode, lastError, (JSONObject) json);
            }
        } catch (UnsupportedEncodingException e) {
            // UnsupportedEncodingException is a subclass of IOException, so it must be caught
            // first. Here it is only printed, and the bundle is returned without activation data.
            e.printStackTrace();
        } catch (IOException e) {
            // An IOException not handled by the inner block is rethrown as a SessionException with
            // the cause kept.
            throw new SessionException("Unable to get data from remote server", e);
        }
        return outBundle;
    }
}
