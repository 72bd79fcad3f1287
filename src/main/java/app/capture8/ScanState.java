package app.capture8;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;

import itemselection.HandSide;
import itemselection.ItemBuffer;

/**
 * Holds the hand side and item buffer for one scan. Selections go in a LinkedHashSet, which keeps
 * insertion order and ignores duplicates.
 */
public final class ScanState {
    @NonNull public final HandSide source;
    @NonNull public final ItemBuffer target;
    @NonNull public final LinkedHashSet selected = new LinkedHashSet<>();

    public ScanState(@NonNull HandSide source, @NonNull ItemBuffer target) {
        this.source = source;
        this.target = target;
    }
}
