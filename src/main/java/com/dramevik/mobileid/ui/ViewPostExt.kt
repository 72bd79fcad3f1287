package com.dramevik.mobileid.ui

import android.view.View

/**
 * Posts an action to the message queue of this view's host UI thread. The action will be
 * processed on the UI thread.
 * @param function the action to run
 */
fun View.postAction(function: () -> Unit) {
    this.post(function)
}
