/*
 * Click listener that passes a tap to the held activity's onBackPressed, so the overlay's exit
 * button acts like the system back key.
 */
package com.microblink.fragment.overlay.blinkcard.scanlineui;

import android.app.Activity;
import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
