/*
 * Reports whether the device has network connectivity, using a ConnectivityManager obtained by a
 * reflective call on the Context in the constructor. The constructor throws if that call yields
 * null, so no check can run without a manager. isNetworkAvailable, isActiveNetworkConnected and
 * dispatch all go through handle, whose switch picks a branch from the key's remainder against a
 * divisor derived from RandomSource3. One branch reads the connected state of the active network.
 * The other scans every network for a Wi-Fi transport, but only for a WIFI connection type with
 * ACCESS_NETWORK_STATE granted; otherwise it falls back to the active-network check.
 */
package analytics2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.analytics4.AnalyticsHolder;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.KeySource;
import app.loader.KeyTable;
import codec.KeyedStringDecoder;
import app.loader.MaskSource;
import app.loader.RandomSource3;
import app.loader.SlotTable;
import app.loader.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class NetworkConnectionChecker implements ConnectionChecker {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final NetworkClient connectionType;

    public NetworkConnectionChecker(@NotNull Context context, @NotNull NetworkClient connectionType) throws Throwable {
        this.context = context;
        this.connectionType = connectionType;
        // Decodes the argument passed to the reflective call on the context.
        short firstKey = (short) (KeySource.value() ^ 0xffff84c8);
        int seed = KeySource.value();
        // Since (a | b) & (~a | ~b) equals a ^ b, and ~-21344 is ~0xffffaca0, this is seed ^
        // 0xffffaca0 truncated to 16 bits.
        short secondKey = (short) ((seed | 0xffffaca0) & (~seed | ~-21344));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int step = index * secondKey;
            // The subtracted term is firstKey ^ step, so each character code is shifted down by
            // the first key mixed with index * secondKey.
            codes[index] = codec.fromCode(code - (~firstKey & step | ~step & firstKey));
            // (i & 1) + (i | 1) equals i + 1; for example, index 2 gives 0 + 3 = 3. The final
            // index is the number of characters written.
            index = (index & 1) + (index | 1);
        }
        String decodedArgument = new String(codes, 0, index);
        // Obtains the ConnectivityManager through a reflective call on the context.
        int classKey = KeyTable.value();
        // By the same XOR identity, the key is classKey ^ 0x854, since 2132 is 0x854.
        Class<?> targetClass = Class.forName(StringDecoder.decode("", (short) (~2132 & classKey | ~classKey & 0x854)));
        Class<?>[] parameterTypes = {Class.forName(StringDecoder.decodeAlternate("", (short) (SlotTable.value() ^ 0xffffad9d)))};
        Object[] arguments = {decodedArgument};
        Method method = targetClass.getMethod(KeyedStringDecoder.decode("", (short) (MaskSource.value() ^ 0xffffa858),
                (short) (MaskSource.value() ^ 0xffffe3b6)), parameterTypes);
        Object service;
        try {
            method.setAccessible(true);
            service = method.invoke(context, arguments);
        } catch (InvocationTargetException v) {
            // Unwraps the reflection wrapper so callers see the exception that the invoked method
            // threw itself.
            throw v.getCause();
        }
        // A non-null result is cast and stored. The early return skips the message building below,
        // which serves only the failure path.
        if (service != null) {
            connectivityManager = (ConnectivityManager) service;
            return;
        }
        int messageSeed = RandomSource3.value();
        // By the same XOR identity, this is messageSeed ^ 0xffff91e7, truncated to 16 bits.
        short messageKey = (short) ((messageSeed | 0xffff91e7) & (~messageSeed | ~-28185));
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            int doubled = messageKey + messageKey;
            // (d & k) + (d | k) equals d + k, so offset is 3 * messageKey + messageIndex; for key
            // 5 at index 2, offset is 17.
            int offset = (doubled & messageKey) + (doubled | messageKey) + messageIndex;
            // By the same identity, the output code is offset + code.
            messageCodes[messageIndex] = codec.fromCode((offset & code) + (offset | code));
            messageIndex = (messageIndex & 1) + (messageIndex | 1);
        }
        String message = new String(messageCodes, 0, messageIndex);
        // Reached only when the reflective call returns null, so connectivityManager is never
        // assigned and construction fails.
        throw new NullPointerException(message);
    }

    // Keys are reduced modulo a runtime value before they select a case.
    private Object handle(int key, Object... args) {
        Boolean result;
        switch (key % (0xebdd660 ^ RandomSource3.value())) {
            case 2:
                {
                    // getActiveNetworkInfo returns null when there is no default network, and that
                    // case counts as not connected.
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    boolean connected = networkInfo != null && networkInfo.isConnected();
                    AnalyticsHolder analytics = AnalyticsHolder.instance;
                    String message = "Network connection active: " + connected;
                    result = connected;
                    break;
                }
            case 2248:
                {
                    AnalyticsHolder analytics = AnalyticsHolder.instance;
                    NetworkClient type = connectionType;
                    String message = "Checking connection " + type.name();
                    boolean connected;
                    switch (type) {
                        case WIFI:
                            {
                                // Without the permission, the per-network scan is skipped and the
                                // branch falls through to the active-network check below.
                                boolean networkPermissionGranted = ContextCompat.checkSelfPermission(context,
                                        Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
                                connected = false;
                                String permissionMessage = "Checking network state permission, granted: " + networkPermissionGranted;
                                if (networkPermissionGranted) {
                                    Network[] networks = connectivityManager.getAllNetworks();
                                    for (Network network : networks) {
                                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                                        // Once connected is true, the || short-circuit keeps it
                                        // true for the remaining networks. A null capabilities
                                        // entry or an empty array leaves it false.
                                        connected = connected || networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                                        String transportMessage = "Wifi transport enabled: " + connected;
                                    }
                                    // Leaves the inner switch, so with the permission granted the
                                    // fallback check is never reached, even when no Wi-Fi
                                    // transport was found.
                                    break;
                                }
                                connected = isActiveNetworkConnected();
                                break;
                            }
                        default:
                            // Any connection type other than WIFI relies only on the state of the
                            // active network.
                            connected = isActiveNetworkConnected();
                            break;
                    }
                    result = connected;
                    break;
                }
            default:
                // Unmatched remainders return null, and unboxing that null through the Boolean
                // casts in the callers throws NullPointerException.
                return null;
        }
        return result;
    }

    private boolean isActiveNetworkConnected() {
        // A fixed key routed through handle; which branch it reaches depends on its remainder
        // against the runtime divisor.
        return (Boolean) handle(93492);
    }

    @Override
    public boolean isNetworkAvailable() {
        return (Boolean) handle(338812);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
