/*
 * Holds a capture timeout in milliseconds that Gson reads and writes under the JSON key "timeout".
 * Equality, hash and text form depend on that one field alone. As in CameraConfiguration, these go
 * through dispatchCapture, and a remainder matching no case yields null.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import app.loader.RandomSource3;

public final class CaptureConfig {

    /**
     * The field is mutable. Changing it after the object is stored in a hash-based collection
     * changes its hash, so the object can no longer be found there.
     */
    @SerializedName("timeout")
    public long timeoutMillis;

    @Override
    public final boolean equals(@Nullable Object other) {
        return (Boolean) dispatchCapture(4180, other);
    }

    private Object dispatchCapture(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 4180: {
                Object other = extras[0];
                if (this == other) return true;
                if (!(other instanceof CaptureConfig)) return false;
                CaptureConfig other2 = (CaptureConfig) other;
                return timeoutMillis == other2.timeoutMillis;
            }
            case 5774: {
                // Long.hashCode XORs the high and low 32 bits. For 5000 ms the high half is 0, so
                // the hash is 5000.
                return Long.hashCode(timeoutMillis);
            }
            case 8505: {
                // Produces "Capture(timeout=" followed by the value and ')'. The prefix does not
                // repeat the class name.
                StringBuilder sb = androidx.compose.ui.node.W_2.b("Capture(timeout=");
                sb.append(timeoutMillis);
                sb.append(')');
                return sb.toString();
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchCapture(192754);
    }

    @NonNull
    @Override
    public final String toString() {
        return (String) dispatchCapture(242230);
    }

    public Object dispatch(int flags, Object... extras) {
        return dispatchCapture(flags, extras);
    }
}
