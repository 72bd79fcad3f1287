/*
 * Decides whether UHD capture may be used and, when it may not, records why in migrationReason.
 * Nothing is checked unless UHD was requested. In that case the checks run in order: total memory,
 * a preference flag, back-camera support for the UHD resolution, then a stored UHD_SUPPORTED flag.
 */
package com.dramevik.mscprovider;

import com.dramevik.capture.document.analytics.event.MigrationToFhdReason;
import com.dramevik.capture.document.analytics.event.Resolution;

public final class FhdMigrationChecker {

    public final AppPreferences preferences;

    public final MemoryInfoProvider memory;

    public final boolean uhdRequested;

    public final BackCameraFinder resolutionSupport;

    public MigrationToFhdReason migrationReason;

    public FhdMigrationChecker(AppPreferences preferences, MemoryInfoProvider memory, boolean uhdRequested, BackCameraFinder resolutionSupport) {
        this.preferences = preferences;
        this.memory = memory;
        this.uhdRequested = uhdRequested;
        this.resolutionSupport = resolutionSupport;
    }

    /**
     * With UHD requested and 1536 MB total memory, returns false with INSUFFICIENT_HARDWARE. With
     * at least 1792 MB, flag unset and UHD supported, returns true; UHD unsupported gives
     * RESOLUTION_NOT_SUPPORTED whatever the flag. With the flag set and UHD supported, a stored
     * UHD_SUPPORTED of true gives true; otherwise the reason is FRAME_VERIFICATION_FAILURE.
     * migrationReason stays unchanged when the result is true or UHD was not requested.
     */
    public final boolean canUseFhd() {
        boolean canUse = false;
        if (this.uhdRequested) {
            if (this.memory.getTotalMemoryMb() < 1792) {
                this.migrationReason = MigrationToFhdReason.INSUFFICIENT_HARDWARE;
            } else {
                boolean flagSet = this.preferences.isFlagSet();
                if (!flagSet && this.resolutionSupport.supportsResolution(Resolution.Companion.uhd(true))) {
                    this.preferences.isFlagSet();
                    canUse = true;
                } else if (!this.resolutionSupport.supportsResolution(Resolution.Companion.uhd(true))) {
                    this.migrationReason = MigrationToFhdReason.RESOLUTION_NOT_SUPPORTED;
                } else if (this.preferences.preferences.getBoolean("UHD_SUPPORTED", false)) {
                    canUse = true;
                } else {
                    this.migrationReason = MigrationToFhdReason.FRAME_VERIFICATION_FAILURE;
                }
            }
        }
        return canUse;
    }
}
