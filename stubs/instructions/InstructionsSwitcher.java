// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package instructions;

import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows an overlay's instructions in a text switcher, in the given style; with animation on, a new
 * text fades in over the old one.
 */
public class InstructionsSwitcher {
    @NonNull
    public final TextSwitcher switcher;

    public InstructionsSwitcher(@NonNull TextSwitcher switcher, @NonNull InstructionsStyle.TextAppearance style) {
        this.switcher = switcher;
        for (int i = 0; i < switcher.getChildCount(); i++) {
            if (switcher.getChildAt(i) instanceof TextView) {
                ((TextView) switcher.getChildAt(i)).setTextAppearance(style.textAppearance);
            }
        }
    }

    public void enableAnimation(boolean enabled) {
        if (enabled) {
            switcher.setInAnimation(AnimationUtils.loadAnimation(switcher.getContext(), android.R.anim.fade_in));
            switcher.setOutAnimation(AnimationUtils.loadAnimation(switcher.getContext(), android.R.anim.fade_out));
        } else {
            switcher.setInAnimation(null);
            switcher.setOutAnimation(null);
        }
    }

    public void setText(CharSequence text) {
        switcher.setText(text);
    }
}
