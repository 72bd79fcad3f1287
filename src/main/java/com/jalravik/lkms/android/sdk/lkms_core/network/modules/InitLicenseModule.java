package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import lkms.errors.LkmsException;
import errors.ResponseParseException;
import lkms.errors.SessionException;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jalravik.lkms.android.sdk.lkms_core.network.responses.StatusResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import codec.SeedProvider;

import ul.B_2;
import ul.D_2;
import ul.E_2;
import ul.F_2;
import ul.x_2;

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
                    requestBodyJson.put("data", EncodingUtils.encodeBase64ToText(initRequest));
                    type.name();
                    requestBodyJson.toString();

                    String mediaTypeStr = "application/json; charset=utf-8";

                    // Initialize and start request
                    B_2 client = createClient();

                    // Observe responses
                    try {
                        E_2 body = E_2.g(x_2.j(mediaTypeStr), requestBodyJson.toString());
                        F_2 response3 = FirebasePerfOkHttpClient.execute(client.a(new D_2.a_2()
                                .B(urlStr)
                                .r(body)
                                .b()));
                        responseCode = response3.d;
                        result.value = new JSONObject(response3.g.H());
                        result = result;
                    } catch (JSONException e) {
                        result = DEFAULT_RESULT;
                    } catch (IOException e) {
                        error = e;
                        result = DEFAULT_RESULT;
                    }
                    if (responseCode / 100 == 2) {
                        // HTTP Success
                        res = new StatusResponse((JSONObject) result.value);
                    } else {
                        // REST API has encountered an error
                        handleError(responseCode, error, (JSONObject) result.value);
                    }
                    response.putParcelable("PARAM_INIT_LICENSE_RESPONSE", res);
                    type.name();
                    ((JSONObject) result.value).toString();
                    return response;
                } catch (IOException e) {
                    throw new SessionException("Unable to get data from remote server", e);
                } catch (JSONException e) {
                    throw new ResponseParseException("Unable to parse server response", e);
                }
            }
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Bundle process(Context context, Bundle params)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (Bundle) route(656095, context, params);
    }

    @Override
    public Object dispatch(int id, Object... args)
            throws LkmsException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return route(id, args);
    }
}
