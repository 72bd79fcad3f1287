package core;

import com.jalravik.rt.MorphoLite.FingerTemplateFormat;

import debug.settings.DebugDataSettingsBuilder;

import engine.EngineConfig;
import engine.FingerprintSettings;

/**
 * The engine settings that a finger capture's own matching engine starts with: the default
 * debug-data settings (nothing logged or kept) and no fingerprint template format chosen, so the
 * engine keeps its own.
 */
public final class DefaultSettings extends EngineConfig {
    public DefaultSettings() {
        super(new DebugDataSettingsBuilder().build(), new FingerprintSettings(FingerTemplateFormat.UNKNOWN));
    }
}
