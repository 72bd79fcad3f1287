/*
 * Describes the device for registration, and Gson writes it under snake_case keys such as os_name
 * and custom_data. RegistrationResponse turns it into JSON and then hex. The outer constructor
 * fixes type to "normal", and the nested AppInfo, written as the custom_data object, fixes key_alg
 * to "ES256".
 */
package app.u2f;

import java.util.UUID;

import androidx.annotation.NonNull;
import app.permission.AppInfoProvider;
import com.google.gson.annotations.SerializedName;

public final class DeviceInfo {
    @NonNull
    @SerializedName(
			value = "uuid"
	)
    public final UUID uuid;

    @NonNull
    @SerializedName(
			value = "type"
	)
    public final String type;

    @NonNull
    @SerializedName(
			value = "platform"
	)
    public final String platform;

    @NonNull
    @SerializedName(
			value = "name"
	)
    public final String name;

    @NonNull
    @SerializedName(
			value = "os_name"
	)
    public final String osName;

    @NonNull
    @SerializedName(
			value = "os_version"
	)
    public final String osVersion;

    @NonNull
    @SerializedName(
			value = "custom_data"
	)
    public final AppInfo customData;

    public DeviceInfo(
			@NonNull UUID uuid,
			@NonNull String platform,
			@NonNull String name,
			@NonNull String osName,
			@NonNull String osVersion,
			@NonNull AppInfo customData) {
        super();
        this.uuid = uuid;
        this.type = "normal";
        this.platform = platform;
        this.name = name;
        this.osName = osName;
        this.osVersion = osVersion;
        this.customData = customData;
    }

    /**
     * Nested object for custom_data. Every path sets keyAlgorithm, because the provider
     * constructor delegates to the three-string one.
     */
    public static final class AppInfo {
        @NonNull
        @SerializedName(
			value = "key_alg"
		)
        public final String keyAlgorithm;

        @NonNull
        @SerializedName(
			value = "app_id"
		)
		public final String appId;

        @NonNull
        @SerializedName(
			value = "app_version"
		)
        public final String appVersion;

        @NonNull
        @SerializedName(
			value = "bundle_id"
		)
        public final String bundleId;

        public AppInfo(
			@NonNull String appId,
			@NonNull String appVersion,
			@NonNull String bundleId) {
            super();
            this.keyAlgorithm = "ES256";
            this.appId = appId;
            this.appVersion = appVersion;
            this.bundleId = bundleId;
        }

		/**
		 * Fills AppInfo from the provider by parameter position: getVersion() becomes appId, the
		 * toString() of getPreferences() becomes appVersion, and getAppName() becomes bundleId.
		 * Each getter is called on the provider directly, so the provider must be non-null.
		 */
		public AppInfo(@NonNull AppInfoProvider appConfig) {
            this(
				appConfig.getVersion(),
				appConfig.getPreferences().toString(),
				appConfig.getAppName());
        }
    }
}
