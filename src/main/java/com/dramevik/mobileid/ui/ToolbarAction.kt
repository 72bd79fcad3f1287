/*
 * Models the toolbar buttons as a closed set, each holding a visibility flag, an icon resource and
 * a click callback. MenuAction always uses the menu drawable, while HomeAction takes its icon from
 * the caller.
 */
package com.dramevik.mobileid.ui

import com.dramevik.mobileid.common.ui.R

sealed class ToolbarAction(val visible: Boolean, val icon: Int, val onClick: () -> Unit) {
    class MenuAction(menuButtonVisibility: Boolean, menuButtonOnClick: () -> Unit) : ToolbarAction(
        menuButtonVisibility,
        R.drawable.ic_menu,
        menuButtonOnClick
    )

    class HomeAction(homeButtonVisibility: Boolean, homeButtonIcon: Int, homeButtonOnClick: () -> Unit) :
        ToolbarAction(
            homeButtonVisibility,
            homeButtonIcon,
            homeButtonOnClick
        )
}
