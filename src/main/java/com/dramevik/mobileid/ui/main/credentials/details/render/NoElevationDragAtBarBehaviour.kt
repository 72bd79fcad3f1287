package com.dramevik.mobileid.ui.main.credentials.details.render

import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour for portrait documents: the bar cannot be dragged, so swiping the document
 * never moves or elevates it.
 */
class NoElevationDragAtBarBehaviour : AppBarLayout.Behavior() {
    init {
        setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
    }
}
