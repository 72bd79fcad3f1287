/*
 * Holds three ordinal-to-case tables for LivenessMode, SecurityLevel and Camera, each filled once
 * in the static initializer. Every array is sized to its enum's value count, so any ordinal is a
 * valid index, and unlisted constants read as 0.
 */
package com.dramevik.facecapturesdk;

import app.wallet.facecapture.SecurityLevel;
import com.dramevik.capture.face.api.Camera;

// Ordinal lookup tables used by enum switches
public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$dramevik$facecapturesdk$LivenessMode;
    public static final int[] $SwitchMap$com$dramevik$facecapturesdk$SecurityLevel;
    public static final int[] $SwitchMap$com$dramevik$capture$face$api$Camera;

    static {
        int[] livenessOrdinals = new int[LivenessMode.values().length];
        // Case numbers follow listing order: LIVENESS_PASSIVE is 1 and LIVENESS_ACTIVE is 4.
        // LivenessSwitchMap numbers the same constants differently, so the tables are not
        // interchangeable.
        livenessOrdinals[LivenessMode.LIVENESS_PASSIVE.ordinal()] = 1;
        livenessOrdinals[LivenessMode.LIVENESS_PASSIVE_VIDEO.ordinal()] = 2;
        livenessOrdinals[LivenessMode.LIVENESS_HIGH.ordinal()] = 3;
        livenessOrdinals[LivenessMode.LIVENESS_ACTIVE.ordinal()] = 4;
        $SwitchMap$com$dramevik$facecapturesdk$LivenessMode = livenessOrdinals;
        // SecurityLevel here is the one imported from app.wallet.facecapture.
        int[] levelOrdinals = new int[SecurityLevel.values().length];
        levelOrdinals[SecurityLevel.LOW.ordinal()] = 1;
        levelOrdinals[SecurityLevel.MEDIUM.ordinal()] = 2;
        levelOrdinals[SecurityLevel.HIGH.ordinal()] = 3;
        $SwitchMap$com$dramevik$facecapturesdk$SecurityLevel = levelOrdinals;
        int[] cameraOrdinals = new int[Camera.values().length];
        // FRONT reads 1 and REAR reads 2.
        cameraOrdinals[Camera.FRONT.ordinal()] = 1;
        cameraOrdinals[Camera.REAR.ordinal()] = 2;
        $SwitchMap$com$dramevik$capture$face$api$Camera = cameraOrdinals;
    }
}
