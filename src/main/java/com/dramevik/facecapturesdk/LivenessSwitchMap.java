/*
 * Maps LivenessMode ordinals to cases 1 to 4, starting with LIVENESS_ACTIVE as 1. EnumSwitchMaps
 * numbers these constants differently, so each switch must use the table it was built against.
 */
package com.dramevik.facecapturesdk;

// Ordinal lookup table used by switches on LivenessMode
public final class LivenessSwitchMap {
    public static final int[] $SwitchMap$com$dramevik$facecapturesdk$LivenessMode;

    static {
        int[] livenessOrdinals = new int[LivenessMode.values().length];
        livenessOrdinals[LivenessMode.LIVENESS_ACTIVE.ordinal()] = 1;
        livenessOrdinals[LivenessMode.LIVENESS_HIGH.ordinal()] = 2;
        livenessOrdinals[LivenessMode.LIVENESS_PASSIVE.ordinal()] = 3;
        livenessOrdinals[LivenessMode.LIVENESS_PASSIVE_VIDEO.ordinal()] = 4;
        $SwitchMap$com$dramevik$facecapturesdk$LivenessMode = livenessOrdinals;
    }
}
