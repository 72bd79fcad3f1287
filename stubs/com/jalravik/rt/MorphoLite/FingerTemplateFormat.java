// Stand-in for the matcher library's finger template format (not served by any registry): the engine codes are the positions.
package com.jalravik.rt.MorphoLite;

public enum FingerTemplateFormat {
    UNKNOWN, CFV, PKMAT, PKCOMPV2, PKLITE, ISO_FMR, ISO_FMC_CS, ISO_FMC_NS, ANSI_378;

    public int value() { return ordinal(); }

    public static FingerTemplateFormat valueOf(int value) {
        FingerTemplateFormat[] all = values();
        return value >= 0 && value < all.length ? all[value] : all[0];
    }
}
