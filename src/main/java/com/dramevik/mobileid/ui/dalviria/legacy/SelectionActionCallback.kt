/*
 * Turns down every text-selection action: no action mode is created and item clicks are never
 * handled.
 */
package com.dramevik.mobileid.ui.dalviria.legacy

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

@Suppress("EmptyFunctionBlock")
internal class SelectionActionCallback : ActionMode.Callback {
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
    /**
     * Returning false cancels the action mode before any menu appears.
     */
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
    override fun onDestroyActionMode(mode: ActionMode?) { }
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
}
