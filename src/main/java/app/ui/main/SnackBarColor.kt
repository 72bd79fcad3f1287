/*
 * Extension that sets a Snackbar's action text colour through setActionTextColor.
 */
package app.ui.main

import androidx.annotation.ColorInt
import com.google.android.material.snackbar.Snackbar

fun Snackbar.applyActionTextColor(@ColorInt color: Int) {
    this.setActionTextColor(color)
}
