// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package instructions;

import androidx.annotation.StyleRes;

/** How an overlay's instruction texts look. */
public abstract class InstructionsStyle {
    /** The instructions take this text appearance (a style resource). */
    public static class TextAppearance extends InstructionsStyle {
        @StyleRes
        public final int textAppearance;

        public TextAppearance(@StyleRes int textAppearance) {
            this.textAppearance = textAppearance;
        }
    }
}
