package com.jalravik.lkms.android.sdk.lkms_core.network;

/**
 * Container for keys to use for the Bundle.
 */
public class ParamKeys {

    /**
     * The value for this key contains the URL to use for request.
     * Expected an object of type string.
     */
    public static final String URL_KEY = "PARAM_URL";

    /**
     * The value for this key contains initialization license data.
     */
    public static final String INIT_LICENSE_DATA_KEY = "PARAM_INIT_LICENSE_DATA";

    /**
     * The value for this key contains initialization license response data.
     */
    public static final String INIT_LICENSE_RESPONSE_KEY = "PARAM_INIT_LICENSE_RESPONSE";

    /**
     * The value for this key contains activation license response data.
     * Expected an object of type parcelable.
     */
    public static final String ACTIVATION_LICENSE_RESPONSE_KEY = "PARAM_ACTIVATION_LICENSE_RESPONSE";

    /**
     * The value for this key contains activation data.
     */
    public static final String ACTIVATION_DATA_KEY = "PARAM_ACTIVATION_DATA";

    /**
     * The value for this key contains the initialization license request.
     */
    public static final String INIT_LICENSE_REQUEST_KEY = "PARAM_INIT_LICENSE_REQUEST";

    /**
     * The value for this key contains the activation license request.
     */
    public static final String ACTIVATION_LICENSE_REQUEST_KEY = "PARAM_ACTIVATION_LICENSE_REQUEST";

    /**
     * The value for this key contains the LKMS endpoint version.
     */
    public static final String LKMS_ENDPOINT_VERSION_KEY = "PARAM_LKMS_ENDPOINT_VERSION";

    /**
     * The value for this key contains profile id to use for request.
     * Expected an object of type string.
     */
    public static final String PROFILE_ID_KEY = "PARAM_PROFILE_ID";

    /**
     * To perform the Renew Operation, we need the license ID.
     */
    public static final String LICENSE_ID_KEY = "PARAM_LICENSE_ID";

    /**
     * To perform the Renew Operation, we need the license data.
     */
    public static final String LICENSE_DATA_KEY = "PARAM_LICENSE_DATA";

    /**
     * The value for this key contains the API key.
     */
    public static final String APIKEY_KEY = "PARAM_APIKEY";
}
