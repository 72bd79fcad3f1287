package app.capture8;

import com.dramevik.plugin.core.features.configuration.document.DocumentMode;

import java.util.List;

import androidx.annotation.NonNull;
import app.device3.DeviceSpecification;
import app.device3.FhdMigrationReason;
import app.frame.CaptureResolution;

/**
 * Mutable settings from which a {@link DocumentCaptureData} is built.
 */
public final class CaptureConfig {

    public DocumentMode mode = DocumentMode.READ_MRZ;
    public String label = "";
    public int retries = 1;
    public List<String> tags = kotlin.collections.EmptyList.INSTANCE;
    public CaptureResolution session = CaptureResolution.Companion.zero();
    /**
     * Every field at its default (the compiled call's mask 127); build() passes this object on as
     * given, so any later change to it reaches every request built from this config.
     */
    public DeviceSpecification options = new DeviceSpecification();
    public boolean enabled = false;
    public long startTime = 0;
    public FhdMigrationReason settings = null;

    @NonNull
    public final DocumentCaptureData build() {
        // Argument order here must match the DocumentCaptureData constructor: startTime and
        // enabled come first, settings last.
        return new DocumentCaptureData(this.startTime, this.enabled, this.mode, this.label, this.retries, this.tags, this.session, this.options, this.settings);
    }
}
