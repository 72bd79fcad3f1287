/*
 * Function object that, when invoked, pops the navigation back stack of the given DordeVikDialog.
 */
package com.dramevik.mobileid.ui.main.dordevik

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(private val dialog: DordeVikDialog) : () -> Unit {

    override fun invoke() {
        dialog.findNavController().popBackStack()
    }
}
