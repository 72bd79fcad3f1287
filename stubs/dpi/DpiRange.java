// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package dpi;

import app.display2.DpiValidator;

/** The image DPI check under the name some recognizers use (DpiValidator: 100 to 400). */
public final class DpiRange {
    private DpiRange() {
    }

    public static void validate(int dpi) {
        DpiValidator.validate(dpi);
    }
}
