/*
 * Value object pairing a TorchState with a CameraSide. equals, hashCode and toString all route
 * through dispatchConfig, and equals passes the compared object in extras. Any remainder that
 * matches no case returns null, and the unboxing casts in equals and hashCode then throw
 * NullPointerException.
 */
package com.dramevik.facecapturesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public final class CameraConfiguration {

    @NonNull public final TorchState torch;
    @NonNull public final CameraSide cameraSide;

    public CameraConfiguration(@NonNull TorchState torch, @NonNull CameraSide cameraSide) {
        this.torch      = torch;
        this.cameraSide = cameraSide;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        return (Boolean) dispatchConfig(125717, other);
    }

    private Object dispatchConfig(int flags, Object... extras) {
        switch (flags % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 4180: {
                Object other = extras[0];
                if (this == other) return true;
                if (!(other instanceof CameraConfiguration)) return false;
                CameraConfiguration other2 = (CameraConfiguration) other;
                // Torch is compared with != (reference identity), not equals. Only the same
                // instance counts as a match.
                if (this.torch != other2.torch) return false;
                return cameraSide == other2.cameraSide;
            }
            case 5774: {
                // The torch hash is weighted by 31 before the side hash is added. For example,
                // hashes 2 and 5 give 2*31+5 = 67, so swapping the two fields changes the result.
                return this.torch.hashCode() * 31 + cameraSide.hashCode();
            }
            case 8505: {
                // Appends the torch, then ", cameraSide=", the side and a closing ')' to the
                // builder obtained here.
                StringBuilder sb = androidx.compose.ui.node.W_2.b("CameraConfiguration(torch=");
                sb.append(this.torch);
                sb.append(", cameraSide=");
                sb.append(cameraSide);
                sb.append(')');
                return sb.toString();
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return (Integer) dispatchConfig(117962);
    }

    @NonNull
    @Override
    public final String toString() {
        return (String) dispatchConfig(111344);
    }

    public Object dispatch(int flags, Object... extras) {
        return dispatchConfig(flags, extras);
    }
}
