/*
 * Attaches a labelled click action to a view's accessibility node so that the label is shown to
 * assistive services for the click. The framework calls onInitializeAccessibilityNodeInfo while it
 * builds the node, and dispatch reaches the same method by numeric code.
 */
package registration;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import java.util.List;

import app.loader.RandomSource3;

public final class AccessibilityActionDelegate extends View.AccessibilityDelegate {
    /**
     * Appends a custom ACTION_CLICK with the given label to the view's accessibility node.
     */

    public final String actionLabel;
    public AccessibilityActionDelegate(String actionLabel) {
        super();

        this.actionLabel = actionLabel;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfo info) {
        // The superclass call must come first so the default node state exists before the labelled
        // click action is added on top of it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        List<AccessibilityNodeInfo.AccessibilityAction> actions = info.getActionList();
        // When getActionList yields null, no labelled action is added and the node keeps only its
        // defaults.
        if (actions != null) {
            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, actionLabel));
        }
    }

    // Routes an encoded opcode to the matching method.
    public Object dispatch(int opcode, Object... args) {
        // The remainder of opcode by a divisor derived from RandomSource3.nextInt3() picks the
        // case; only remainder 2 reaches the node method, and every other remainder returns null.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                onInitializeAccessibilityNodeInfo((View) args[0], (AccessibilityNodeInfo) args[1]);
                return null;
            default:
                return null;
        }
    }
}
