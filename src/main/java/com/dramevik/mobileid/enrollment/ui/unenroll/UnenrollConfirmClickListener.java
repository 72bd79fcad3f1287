/*
 * Starts navigation when the dialog button is clicked. onClick forwards the dialog to dispatch. On
 * a remainder of 6946, dispatch wraps a fixed navigation action id in ActionOnlyNavDirections,
 * wraps that in a NavigateEvent command and passes the command with the owning fragment to
 * EventBinder.navigate. Other remainders return null without navigating.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll;

import android.content.DialogInterface;

import androidx.navigation.ActionOnlyNavDirections;

import app.loader.RandomSource3;
import navigation.NavigationCommand;
import navigation.EventBinder;

public final class UnenrollConfirmClickListener implements DialogInterface.OnClickListener {
    public final UnenrollDialogFragment fragment;

    public UnenrollConfirmClickListener(UnenrollDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Runs the body selected by the encoded method id.
    private Object dispatch(int methodId, Object... args) {
        int mutationId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        if (mutationId != 6946) {
            return null;
        }
        DialogInterface dialog = (DialogInterface) args[0];
        int requestId = UnenrollDialogFragment.REQUEST_ID;
        UnenrollDirections.Companion companion = UnenrollDirections.Companion;
        // ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
        // destination receives no arguments.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131297709);
        NavigationCommand command = new NavigationCommand.NavigateEvent(directions);
        EventBinder.navigate(fragment, command);
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatch(792262, dialogInterface, i);
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
