/*
 * Handles a tap on the privacy and cookies policy control of the onboarding permissions screen. It
 * records an analytics event, routes to the privacy page from the activity's view model, and then
 * disables the screen's buttons.
 */
package com.dortavan.eid.ui.onboarding;

import android.view.View;


import guard.DispatchKey;

import navigation.EventBinder;
import navigation.NavigationCommand;


public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final OnBoardingPermissionsActivity activity;

    public PrivacyPolicyClickListener(OnBoardingPermissionsActivity activity) {
        this.activity = activity;
    }

    // The command number is reduced by a runtime key to select the case.
    private Object handleClick(int command, Object... args) {
        // The handler runs only when the remainder against the key-derived divisor is 6948; any
        // other remainder returns null.
        switch (command % (0xebdd660 ^ DispatchKey.get())) {
            case 6948:
                {
                    View view = (View) args[0];
                    OnBoardingPermissionsActivity activity = this.activity;
                    activity.permissionsAnalytics.getValue().getAnalytics().logEvent("Enrollment: Permissions screen - Privacy and cookies policy");
                    EventBinder.navigate(activity, new NavigationCommand.Route(activity.onBoardingViewModel.getValue().getPages().getPrivacy()));
                    // The buttons are switched off only after the route has been issued, which
                    // leaves them unclickable once navigation starts.
                    OnBoardingPermissionsActivity.setButtonsClickable(activity, false);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // onClick passes the view as args[0], where case 6948 casts it back.
        handleClick(418304, view);
    }

    public Object dispatch(int command, Object... args) {
        return handleClick(command, args);
    }
}
