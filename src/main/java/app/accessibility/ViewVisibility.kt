package app.accessibility

import android.view.View
import binding.bindVisibility

/** Shows the view (VISIBLE), as the binding adapter android:visibility does. */
fun View.showView() = bindVisibility(this, true)

/** Hides the view (GONE), as the binding adapter android:visibility does. */
fun View.hideView() = bindVisibility(this, false)
