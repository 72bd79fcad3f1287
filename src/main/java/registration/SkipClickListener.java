/*
 * Click listener that calls the tutorial activity's initialize on every tap. Unlike
 * ConditionalNavListener, it never asks the step navigator.
 */
package registration;

import android.view.View;

import com.dramevik.mobileid.sdk.features.enrollment.base.TutorialBaseActivity;

import app.loader.RandomSource3;

public final class SkipClickListener implements View.OnClickListener {
    public final TutorialBaseActivity activity;

    public SkipClickListener(TutorialBaseActivity tutorialBaseActivity) {
        this.activity = tutorialBaseActivity;
    }

    private Object flatenLayerUtils(int key, Object... dispatched) {
        // Only a remainder of 6948, after the key is reduced modulo the runtime value, acts; other
        // keys return null.
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 6948:
                {
                    View view = (View) dispatched[0];
                    activity.initialize();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... values) {
        return flatenLayerUtils(key, values);
    }

    @Override
    public final void onClick(View view) {
        // Passes a fixed key and the view, which the branch ignores.
        flatenLayerUtils(315465, view);
    }
}
