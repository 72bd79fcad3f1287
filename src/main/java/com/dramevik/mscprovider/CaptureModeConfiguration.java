package com.dramevik.mscprovider;

public final class CaptureModeConfiguration {
    @tp.l_2
    public final AppInfo app;
    @tp.l_2
    public final CapturePreset preset;
    @tp.l_2
    public final CaptureOptionsContract subpreset;
    @tp.l_2
    public final Clock logLevel;

    public CaptureModeConfiguration(@tp.l_2 final AppInfo app, @tp.l_2 final CapturePreset preset, @tp.l_2 final CaptureOptionsContract subpreset, @tp.l_2 final Clock logLevel) {
        this.app = app;
        this.preset = preset;
        this.subpreset = subpreset;
        this.logLevel = logLevel;
    }

    @Override
    public final boolean equals(@tp.m_2 final java.lang.Object other) {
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
    @tp.l_2
    public final String toString() {
        return "CaptureModeConfiguration(app=" + this.app + ", preset=" + this.preset + ", subpreset=" + this.subpreset + ", logLevel=" + this.logLevel + ")";
    }
}
