// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package bh;

import app.display2.DpiValidator;

/** The image DPI check under the short name some recognizers use (DpiValidator: 100 to 400). */
public final class a_2 {
    private a_2() {
    }

    public static void a(int dpi) {
        DpiValidator.validate(dpi);
    }
}
