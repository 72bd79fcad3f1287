package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the stores write their text in. */
public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
