/*
 * Reacts to each event from the survey fragment's observed LiveData by starting ErrorInfoActivity
 * with the get-config error title and message strings. The content of the event is not read.
 */
package com.dramevik.mobileid.realid.ui.survey;

import com.dramevik.mobileid.R;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.dramevik.mid.error.activity.ErrorInfoActivity;

public final class SurveyErrorObserver implements Observer {
    public final RealIDSurveyFragment fragment;

    public SurveyErrorObserver(RealIDSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object consumableEvent) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity() returns null when the fragment is not attached, so in that case no error
        // screen is started.
        if (activity != null) {
            ErrorInfoActivity.start(activity, 0,
                    this.fragment.getString(com.dramevik.mobileid.realid.R.string.mid_wl_real_id_error_get_config_title),
                    this.fragment.getString(com.dramevik.mobileid.realid.R.string.mid_wl_real_id_error_get_config_message));
        }
    }
}
