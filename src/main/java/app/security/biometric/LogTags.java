package app.security.biometric;

import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import app.loader.RandomSource3;

public final class LogTags {

    /**
     * Read when building each tag; null yields an empty session part in the tag text.
     */
    @org.jetbrains.annotations.Nullable
    public static UUID sessionId;

    public static LogTag tagFor(String name) {
        return (LogTag) dispatch(701177, name);
    }

    public static Object dispatch(int opcode, Object... args) {
        // The switch is on opcode modulo a runtime-derived value, so case labels match only for
        // the divisor produced at run time.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                // Tag has the form "ISO-18013-5: <session id>: <name>".
                String cls = (String) args[0];
                UUID tmp = sessionId;
                List components = CollectionsKt.listOf("ISO-18013-5", tmp == null ? "" : tmp, cls);
                // Joins the three parts with ": ", e.g. "ISO-18013-5: <id>: QrCodeEngagement".
                String result = CollectionsKt.joinToString$default(components, ": ", null, null, 0, null, null, 62, null);
                return new LogTag(result);
        }
        return null;
    }
}
