/*
 * Reports a fixed SDK version string through VersionSource, either by direct call or by numeric
 * id.
 */
package app.capture8;

import app.loader.RandomSource3;
import version.VersionSource;

public final class VersionProvider implements VersionSource {
    @Override
    public final String getVersion() {
        try {
            // Always returns this same constant string.
            return "4.41.1";
        } catch (final Exception ignored) {
            return null;
        }
    }

    /** Routes a numeric call id to the matching member. */
    @Override
    public Object dispatch(final int id, final Object... args) {
        // Remainder 5545 returns the version; any other remainder returns null.
        switch (id % (0xebdd660 ^ RandomSource3.value())) {
            case 5545:
                return getVersion();
            default:
                return null;
        }
    }
}
