package app.capture8;

import androidx.annotation.NonNull;

import morpho.urt.msc.models.RTImage;

/**
 * Class to set image parameter to the MSC engine.
 */
public final class ImageParameter extends KeyValueEntry {
    public ImageParameter(int id, @NonNull RTImage value) {
        super(id, value);
    }
}
