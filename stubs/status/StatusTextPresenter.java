// Stand-in for the document scanning SDK (not served by any registry): only the members the app calls.
package status;

import android.view.Gravity;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Shows a scan overlay's status text in a TextSwitcher whose text views take the given appearance;
 * the same text again changes nothing, and an empty text hides the switcher.
 */
public class StatusTextPresenter {
    private final TextSwitcher switcher;
    private String current;

    public StatusTextPresenter(final TextSwitcher switcher, final StatusTextStyle.StatusTextAppearance appearance) {
        this.switcher = switcher;
        if (switcher.getChildCount() == 0) {
            switcher.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    TextView view = new TextView(switcher.getContext());
                    view.setGravity(Gravity.CENTER);
                    appearance.applyTo(view);
                    return view;
                }
            });
        }
    }

    public void setStatusText(String text) {
        if (text.equals(current)) {
            return;
        }
        current = text;
        switcher.setVisibility(text.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        switcher.setText(text);
    }
}
