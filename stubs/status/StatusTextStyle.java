// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package status;

import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

/** The look of a scan overlay's status text. */
public final class StatusTextStyle {

    private StatusTextStyle() {
    }

    /** A text appearance style that the status text views take. */
    public static final class StatusTextAppearance {
        @StyleRes
        public final int textAppearance;

        public StatusTextAppearance(@StyleRes int textAppearance) {
            this.textAppearance = textAppearance;
        }

        public void applyTo(TextView view) {
            if (textAppearance != 0) {
                TextViewCompat.setTextAppearance(view, textAppearance);
            }
        }
    }
}
