/*
 * Sends an init-license request. Raw bytes from the request Bundle are Base64-encoded into a JSON
 * body and posted to the licenses endpoint for the requested version. process goes through a
 * private router that reduces its id modulo a SeedProvider-derived value and hands unmatched ids
 * to the base class. A 2xx reply becomes a StatusResponse stored under
 * PARAM_INIT_LICENSE_RESPONSE, and other statuses go to handleError. The inherited fields
 * statusCode, result and lastError carry the outcome from the call to that check.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import lkms.errors.LkmsException;
import lkms.errors.SessionExpiredException2;
import lkms.errors.SessionException;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.StatusResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import codec.SeedProvider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.util2.EncodingUtils;

public class InitLicenseModule extends AbstractNetworkModule {

    public InitLicenseModule() {
        super(ModuleType.INIT_LICENSE);
    }

    // Routes an operation id to its handler; other ids go to the base class.
    private Object route(int id, Object... args)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int op = id % (0xebdd660 ^ SeedProvider.get());
        switch (op) {
            case 1665: {
                Context context = (Context) args[0];
                Bundle params = (Bundle) args[1];
                try {
                    Bundle response = new Bundle();

                    // Retrieve the parameters from the request bundle
                    String version = params.getString("PARAM_LKMS_ENDPOINT_VERSION", "1");
                    String url = params.getString("PARAM_URL");
                    String apiSlug = getLicensesUrl(version);
                    StatusResponse res = null;
                    String urlStr = buildUrl(url, apiSlug, null);

                    byte[] initRequest = params.getByteArray("PARAM_INIT_LICENSE_REQUEST");
                    JSONObject requestBodyJson = new JSONObject();
                    // The request bytes travel as text under the single key "data".
                    requestBodyJson.put("data", EncodingUtils.encodeBase64ToText(initRequest));
                    callback.name();
                    requestBodyJson.toString();

                    String mediaTypeStr = "application/json; charset=utf-8";

                    // Initialize and start request
                    OkHttpClient client = createClient();

                    // Observe responses
                    try {
                        RequestBody body = RequestBody.create(MediaType.parse(mediaTypeStr), requestBodyJson.toString());
                        // This runs synchronously through FirebasePerfOkHttpClient, so the caller
                        // must be off Android's main thread.
                        Response response3 = FirebasePerfOkHttpClient.execute(client.newCall(new Request.Builder()
                                .url(urlStr)
                                .post(body)
                                .build()));
                        statusCode = response3.code();
                        result.value = new JSONObject(response3.body().string());
                        result = result;
                    } catch (JSONException e) {
                        // A non-JSON reply keeps the new statusCode but falls back to emptyResult.
                        // An I/O failure also records lastError for handleError.
                        result = emptyResult;
                    } catch (IOException e) {
                        lastError = e;
                        result = emptyResult;
                    }
                    // Dividing by 100 separates success: 204/100 = 2 builds a StatusResponse,
                    // while 500/100 = 5 goes to handleError.
                    if (statusCode / 100 == 2) {
                        // HTTP Success
                        res = new StatusResponse((JSONObject) result.value);
                    } else {
                        // REST API has encountered an error
                        handleError(statusCode, lastError, (JSONObject) result.value);
                    }
                    // If handleError returns instead of throwing, res is still null and the Bundle
                    // stores null under this key.
                    response.putParcelable("PARAM_INIT_LICENSE_RESPONSE", res);
                    callback.name();
                    ((JSONObject) result.value).toString();
                    return response;
                } catch (JSONException e) {
                    // Only JSON errors from building the request body reach this catch; parse
                    // errors in the reply are handled inside and fall back to emptyResult.
                    throw new SessionExpiredException2("Unable to parse server response", e);
                }
            }
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Bundle process(Context context, Bundle params)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // The reduced id must land on the request case for the Bundle cast to hold.
        return (Bundle) route(656095, context, params);
    }

    @Override
    public Object dispatch(int id, Object... args)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(id, args);
    }
}
