/*
 * Click listener for the tutorial. It calls navigate(1) on the activity's step navigator, then
 * leaves the tutorial when that returns true and re-runs initialize otherwise. The work runs in a
 * key-selected method, and onClick supplies the key.
 */
package registration;

import android.view.View;

import com.dramevik.mobileid.sdk.features.enrollment.base.TutorialBaseActivity;

import app.loader.RandomSource3;

public final class ConditionalNavListener implements View.OnClickListener {
    public final TutorialBaseActivity activity;

    public ConditionalNavListener(TutorialBaseActivity tutorialBaseActivity) {
        this.activity = tutorialBaseActivity;
    }

    private Object flatenLayerUtils(int key, Object... args) {
        switch (key % (0xebdd660 ^ RandomSource3.key())) {
            case 6948:
                {
                    View view = (View) args[0];
                    TutorialBaseActivity tutorialBaseActivity = this.activity;
                    StepNavigator stepper = tutorialBaseActivity.stepper;
                    // Both sides of the null check yield the stepper, so a null stepper throws
                    // NullPointerException at the navigate call. The activity's own fields decide
                    // which of exitTutorial or initialize runs.
                    if ((stepper == null ? null : stepper).navigate(1)) {
                        tutorialBaseActivity.exitTutorial();
                    } else {
                        tutorialBaseActivity.initialize();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return flatenLayerUtils(key, args);
    }

    @Override
    public final void onClick(View view) {
        // Passes a fixed key and the view; the branch never reads the view.
        flatenLayerUtils(408955, view);
    }
}
