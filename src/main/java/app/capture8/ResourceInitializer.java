/*
 * Sets up the analytics reporter from the app's assets. When the asset-list flag is on, load
 * reflectively obtains the Context's Resources, lists one asset folder, and builds an
 * AnalyticsClient from the network client, the LKMS settings and that list. The client is wrapped
 * in a CallbackBridge and installed as AnalyticsReporter's listener unless a listener is already
 * enabled, and the reporter is then notified. Failures of any kind, including checked ones,
 * propagate out of load unchanged.
 */
package app.capture8;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

import androidx.annotation.NonNull;

import app.config5.LkmsSettings;

import analytics2.NetworkClient;
import app.loader.Entropy;
import app.loader.FileFormat;
import app.loader.RandomSource3;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

import app.analytics4.AnalyticsClient;

public final class ResourceInitializer {
    @NonNull
    public final Context context;
    public final boolean useAssetList;
    @NonNull
    public final NetworkClient config;
    @NonNull
    public final LkmsSettings listener;

    public ResourceInitializer(@NonNull Context context, boolean useAssetList, @NonNull NetworkClient config, @NonNull LkmsSettings listener) {
        this.context = context;
        this.useAssetList = useAssetList;
        this.config = config;
        this.listener = listener;
    }

    /**
     * Reads the asset list and installs the analytics bridge once, when the asset list is in use.
     */
    public final void load() {
        try {
            // With the flag off, load does nothing at all.
            if (this.useAssetList) {
                Class<?> contextClass = Class.forName(StringDecoder.decode("",
                        (short) (RandomSource3.nextInt() ^ 0xffffa0c0)));
                Class[] types = new Class[0];
                Object[] args = new Object[0];
                int seed = Entropy.nextInt();
                Method method = contextClass.getMethod(FileFormat.decode("", (short) (~-10254 & seed | ~seed & ~0x280d)), types);
                Object resources;
                try {
                    method.setAccessible(true);
                    // The invoked method must return Resources, because the result is cast to
                    // Resources below.
                    resources = method.invoke(this.context, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper so the invoked method's own exception
                    // propagates.
                    throw e.getCause();
                }
                String[] profiles = ((Resources) resources).getAssets().list(TextUtils2.decodeWithKey("", (short) (TimeSeedGenerator.nextInt() ^ 0xffffa3ed)));
                List profileList;
                // A null asset listing is replaced by Kotlin's shared empty list, so the request
                // is always built with a list.
                if (profiles == null || (profileList = Arrays.asList(profiles)) == null) {
                    profileList = EmptyList.INSTANCE;
                }

                AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
                // A new client is created on every call while the flag is on, even when the check
                // below then discards it.
                AnalyticsClient client = AnalyticsClient.create(this.context, reporter.buildRequest(this.config, this.listener, profileList), new ContextInfoProvider(this.context));
                CallbackBridge bridge = new CallbackBridge(client);
                // The enabled flag makes installation one-time: a later load builds a client but
                // keeps the first bridge, and notifyListener runs only on that first install.
                if (!AnalyticsReporter.enabled) {
                    AnalyticsReporter.listener = bridge;
                    AnalyticsReporter.enabled = true;
                    reporter.notifyListener();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Throws a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the original throwable leaves load as it is.
        throw (T) thrown;
    }
}
