/*
 * Holds a shared singleton and a nested analytics configuration that carries a server URL and API
 * key, handed back unchanged through the overridden getters.
 */
package app.capture8;

import androidx.annotation.NonNull;
import com.dramevik.capture.face.wrapper.analytics.AnalyticsConfigurationData;

public final class AnalyticsConfigs {

    @NonNull
    public static final AnalyticsConfigs INSTANCE = new AnalyticsConfigs();

    public static final class ServerConfig extends AnalyticsConfigurationData {

        @NonNull
        public final String serverApiKey;

        @NonNull
        public final String serverUrl;

        /**
         * Arguments come URL first, then key, which is the reverse of the field declaration order,
         * so callers must match this order.
         */
        public ServerConfig(@NonNull String serverUrl, @NonNull String serverApiKey) {
            this.serverUrl = serverUrl;
            this.serverApiKey = serverApiKey;
        }

        @Override
        @NonNull
        public final String getServerUrl() {
            return this.serverUrl;
        }

        @Override
        @NonNull
        public final String getServerApiKey() {
            return this.serverApiKey;
        }
    }
}
