package com.dramevik.mscprovider;

public final class CaptureModeConfiguration {
    @org.jetbrains.annotations.NotNull
    public final AppInfo app;
    @org.jetbrains.annotations.NotNull
    public final CapturePreset preset;
    @org.jetbrains.annotations.NotNull
    public final CaptureOptionsContract subpreset;
    @org.jetbrains.annotations.NotNull
    public final Clock logLevel;

    public CaptureModeConfiguration(@org.jetbrains.annotations.NotNull final AppInfo app, @org.jetbrains.annotations.NotNull final CapturePreset preset, @org.jetbrains.annotations.NotNull final CaptureOptionsContract subpreset, @org.jetbrains.annotations.NotNull final Clock logLevel) {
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

        if (this.app != otherConfig.app) return false;
        if (this.preset != otherConfig.preset) return false;
        if (this.subpreset != otherConfig.subpreset) return false;

        return this.logLevel == otherConfig.logLevel;
    }

    @Override
    public final int hashCode() {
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
