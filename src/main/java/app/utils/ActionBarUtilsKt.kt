/*
 * Shows or hides the support action bar, and does nothing when the activity is not an
 * AppCompatActivity or has no action bar.
 */
package app.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showActionBar() {
    (this as? AppCompatActivity)?.supportActionBar?.show()
}

fun FragmentActivity.hideActionBar() {
    (this as? AppCompatActivity)?.supportActionBar?.hide()
}
