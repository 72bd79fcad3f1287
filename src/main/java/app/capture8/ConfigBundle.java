/*
 * Pairs a hand side with a ScanState built from that side and the given item buffer.
 */
package app.capture8;

import androidx.annotation.NonNull;

import itemselection.HandSide;
import itemselection.ItemBuffer;

public final class ConfigBundle {
    @NonNull
    public final HandSide source;
    @NonNull
    public final ScanState handler;

    public ConfigBundle(@NonNull HandSide src, @NonNull ItemBuffer dst) {
        this.source = src;
        this.handler = new ScanState(src, dst);
    }
}
