/*
 * Click listener that sends a tap to the tutorial activity's back-press dispatcher through a
 * key-selected method.
 */
package registration;

import android.view.View;

import com.dramevik.mobileid.sdk.features.enrollment.base.TutorialBaseActivity;

import app.loader.RandomSource3;

public final class BackPressListener implements View.OnClickListener {
    public final TutorialBaseActivity activity;

    private Object flatenLayerUtils(int key, Object... dispatched) {
        // The key is reduced modulo a value mixed from RandomSource3.key(). Only a remainder of
        // 6948 acts; any other remainder returns null and does nothing.
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 6948:
                {
                    View view = (View) dispatched[0];
                    // The dispatcher runs its registered callbacks, or its default fallback,
                    // exactly as for a system back press.
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... values) {
        return flatenLayerUtils(key, values);
    }

    public BackPressListener(TutorialBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes a fixed key and the view; the back-press branch ignores the view.
        flatenLayerUtils(810962, view);
    }
}
