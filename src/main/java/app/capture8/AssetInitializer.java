/*
 * Sets up an analytics client from a Context. When enabled, it reaches the context's resources
 * through a reflected no-argument method and lists an asset directory. It then hands that list,
 * with the static mode and factory settings, to AnalyticsReporter.buildRequest. The resulting
 * AnalyticsClient is wrapped in a CallbackBridge, which becomes AnalyticsReporter's listener only
 * if the reporter is not yet enabled. The static fields are read during each initialize call, so
 * they must be set before it.
 */
package app.capture8;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import app.analytics4.AnalyticsClient;
import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeySource;
import app.loader.ProtocolUtil;
import app.loader.RandomSource;
import app.loader.RandomSource3;
import app.loader.StringCipher;
import analytics2.NetworkClient;
import app.config5.LkmsSettings;

public final class AssetInitializer {
    /**
     * Network mode passed to buildRequest; it starts as NetworkClient.DEFAULT.
     */
    public static NetworkClient mode = NetworkClient.DEFAULT;
    /**
     * When false, initialize returns without doing anything.
     */
    public static boolean enabled = true;
    /**
     * Settings handed to buildRequest; replace this before initialize runs to change them.
     */
    public static LkmsSettings factory = new LkmsSettings("", "", "");

    /** Routes a numeric call id to the matching member. */
    public static Object call(final int id, final Object... args) {
        // Remainder 2 runs initialize with args[0] as the Context and returns null. Every other
        // remainder returns null without running anything.
        switch (id % (0xebdd660 ^ RandomSource3.value())) {
            case 2:
                initialize((Context) args[0]);
                return null;
            default:
                return null;
        }
    }

    public static void initialize(final Context context) {
        try {
            if (enabled) {
                // The class name is rebuilt one character at a time. Each code point is mapped to
                // a code by its CharCodec, lowered by twice the key plus the character's position,
                // then mapped back. For example, with key 4 at position 1, a code c becomes c - 9.
                final short classKey = (short) (RandomSource.value() ^ 0x3033);
                final int[] classChars = new int["".length()];
                final CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    final int ch = classCursor.next();
                    final CharCodec codec = CharCodec.of(ch);
                    final int code = codec.toCode(ch);
                    classChars[classLength] = codec.fromCode(code - (classKey + classKey + classLength));
                    classLength++;
                }
                final Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                final int methodKey = RandomSource.value();
                final Method method = contextClass.getMethod(ProtocolUtil.decode("", (short) (methodKey ^ 0x38ed)),
                        new Class[0]);
                final Object resources;
                try {
                    method.setAccessible(true);
                    // The reflected method takes no arguments and is called on the context. Its
                    // result is cast to Resources below, so any other return type fails with a
                    // ClassCastException.
                    resources = method.invoke(context, new Object[0]);
                } catch (final InvocationTargetException e) {
                    // Unwrapping the InvocationTargetException means callers see the invoked
                    // method's own exception rather than the reflection wrapper.
                    throw e.getCause();
                }
                final AssetManager assetManager = ((Resources) resources).getAssets();
                final int listKey = KeySource.value();
                final String[] names = assetManager.list(StringCipher.decode("",
                        (short) (listKey ^ 0xffffae8f), (short) (KeySource.value() ^ 0xffff8ff6)));
                // AssetManager.list may return null, so an empty list stands in and buildRequest
                // always receives a List.
                final List assets = names != null ? Arrays.asList(names) : kotlin.collections.EmptyList.INSTANCE;

                final AnalyticsReporter metrics = AnalyticsReporter.INSTANCE;
                final CallbackBridge bridge = new CallbackBridge(
                    AnalyticsClient.create(
                        context,
                        metrics.buildRequest(mode, factory, assets),
                        new ContextInfoProvider(context)
                    )
                );
                // This guard makes installation happen once: later calls still build a client but
                // leave the existing listener in place. The listener is stored before the flag
                // flips and before notifyListener runs, so the notification already sees the new
                // bridge.
                if (!AnalyticsReporter.enabled) {
                    AnalyticsReporter.listener = bridge;
                    AnalyticsReporter.enabled = true;
                    metrics.notifyListener();
                }
            }
        } catch (final Throwable thrown) {
            // Checked exceptions from reflection and asset listing leave unchanged through
            // rethrow, so initialize does not have to declare them.
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only exists so callers can write "throw rethrow(...)".
        throw (T) thrown;
    }
}
