/*
 * Holds four immutable capture settings (app type, preset, subpreset and log level) and gives them
 * value-style equality, hashing and printing, so instances can act as map keys or set entries. Two
 * instances are equal when each pair of fields matches, and the hash mixes all four fields in
 * declaration order.
 */
package com.dramevik.mscprovider;

import app.capture8.DocumentPart;
import app.capture8.KeyStore;
import app.capture8.MscPreset;
import engine.MscAppType;

public final class CaptureModeConfiguration {
    @org.jetbrains.annotations.NotNull
    public final MscAppType app;
    @org.jetbrains.annotations.NotNull
    public final MscPreset preset;
    @org.jetbrains.annotations.NotNull
    public final KeyStore subpreset;
    @org.jetbrains.annotations.NotNull
    public final DocumentPart logLevel;

    public CaptureModeConfiguration(@org.jetbrains.annotations.NotNull final MscAppType app, @org.jetbrains.annotations.NotNull final MscPreset preset, @org.jetbrains.annotations.NotNull final KeyStore subpreset, @org.jetbrains.annotations.NotNull final DocumentPart logLevel) {
        this.app = app;
        this.preset = preset;
        this.subpreset = subpreset;
        this.logLevel = logLevel;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureModeConfiguration)) return false;

        final CaptureModeConfiguration otherConfig = (CaptureModeConfiguration)other;

        // The fields are compared with != rather than equals(), so each pair must be the very same
        // object.
        if (this.app != otherConfig.app) return false;
        if (this.preset != otherConfig.preset) return false;
        if (this.subpreset != otherConfig.subpreset) return false;

        return this.logLevel == otherConfig.logLevel;
    }

    @Override
    public final int hashCode() {
        // Computes ((app*31 + preset)*31 + subpreset)*31 + logLevel in int arithmetic, which wraps
        // on overflow. It calls each field's hashCode directly, so all four must be non-null, as
        // annotated.
        int result = this.app.hashCode();
        result = 31 * result + this.preset.hashCode();
        result = 31 * result + this.subpreset.hashCode();
        result = 31 * result + this.logLevel.hashCode();
        return result;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final String toString() {
        return "CaptureModeConfiguration(app=" + this.app + ", preset=" + this.preset + ", subpreset=" + this.subpreset + ", logLevel=" + this.logLevel + ")";
    }
}
