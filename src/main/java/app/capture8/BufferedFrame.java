package app.capture8;

import morpho.urt.msc.models.RTBuffer;

import androidx.annotation.NonNull;

public final class BufferedFrame extends KeyValueEntry {
    public BufferedFrame(int stepId, @NonNull RTBuffer buffer) {
        // The step id and buffer fill the entry's key and value.
        super(stepId, buffer);
    }
}
