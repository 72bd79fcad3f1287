package app.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

/** The nav controller of the NavHostFragment that this activity's layout holds under [id]. */
fun FragmentActivity.findNavController(id: Int): NavController = extensions.findNavController(this, id)
