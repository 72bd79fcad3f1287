package com.jalravik.lkms.android.sdk.lkms_core.network;

/**
 * JSON field names for the service payloads and the default text encoding.
 */
public interface ApiConstants {

    public static final String ID_KEY = "id";
    public static final String DATA_KEY = "data";

    public static final String STATUS_KEY = "status";

    //terminal information
    public static final String TERMINAL_INFORMATION_KEY = "terminalInformation";
    //operating system
    public static final String OS_KEY = "os";
    //Os build version
    public static final String VERSION_OS_KEY ="version_os";
    //phone model
    public static final String MODEL_KEY= "model";
    //phone brand
    public static final String BRAND_KEY = "brand";
    //rom information
    public static final String ROM_KEY = "ROM";
    //default char encoding
    public static final String CHARSET = "UTF-8";

}
