/*
 * Immutable value type pairing a torch state, a camera side and a resolution feature state.
 * Equality and hashing go field by field, so two configurations holding the same three values
 * compare equal.
 */
package com.dramevik.mscprovider;

import com.dramevik.facecapturesdk.CameraSide;
import com.dramevik.facecapturesdk.TorchState;

public final class CameraConfiguration {

    public final TorchState torch;

    public final CameraSide cameraSide;

    public final NativeFeatureState resolution;

    public CameraConfiguration(TorchState torch, CameraSide cameraSide, NativeFeatureState resolution) {
        this.torch = torch;
        this.cameraSide = cameraSide;
        this.resolution = resolution;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraConfiguration)) {
            return false;
        }
        CameraConfiguration cameraConfiguration = (CameraConfiguration) obj;
        // Fields are compared by reference, not with equals.
        if (this.torch != cameraConfiguration.torch) {
            return false;
        }
        if (this.cameraSide != cameraConfiguration.cameraSide) {
            return false;
        }
        return this.resolution == cameraConfiguration.resolution;
    }

    public int hashCode() {
        // Combines the three hashes with the usual 31 multiplier; throws NullPointerException when
        // any field is null.
        return (((this.torch.hashCode() * 31) + this.cameraSide.hashCode()) * 31) + this.resolution.hashCode();
    }

    public String toString() {
        return "CameraConfiguration(torch=" + this.torch + ", cameraSide=" + this.cameraSide + "" + this.resolution + ')';
    }
}
