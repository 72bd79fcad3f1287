package app.device2;

import androidx.annotation.NonNull;

/**
 * An Android release version ("13", "8.1.0"), as the device list's version intervals ({@link FeatureFlag})
 * bound it: compared part by part as numbers, a missing part counting as 0 ("8.1" equals "8.1.0").
 */
public final class OsInfo {
    @NonNull
    private final String text;
    @NonNull
    private final int[] parts;

    public OsInfo(@NonNull String version) {
        this.text = version.trim();
        String[] pieces = this.text.split("\\.");
        this.parts = new int[pieces.length];
        for (int i = 0; i < pieces.length; i++) {
            // A part that does not start with digits ("0-beta") counts by its leading digits, or 0.
            String digits = pieces[i].replaceFirst("^(\\d*).*$", "$1");
            this.parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
    }

    private int compareTo(@NonNull OsInfo other) {
        int length = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < length; i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int theirs = i < other.parts.length ? other.parts[i] : 0;
            if (mine != theirs) return mine < theirs ? -1 : 1;
        }
        return 0;
    }

    /** True when this version is the same as or later than [other]. */
    public boolean isAtLeast(@NonNull OsInfo other) {
        return compareTo(other) >= 0;
    }

    /** True when this version is later than [other]. */
    public boolean isNewerThan(@NonNull OsInfo other) {
        return compareTo(other) > 0;
    }

    @NonNull
    @Override
    public String toString() {
        return text;
    }
}
