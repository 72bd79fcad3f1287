package app.pin

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base fragment for the PIN screens.
 *
 * [onRecreated] is called when the view is created from a saved state,
 * i.e. the fragment has been re-created (like after screen rotation).
 */
abstract class PinFragmentBase : Fragment() {

    abstract fun onRecreated()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle means a fresh creation, so onRecreated runs only on restore from saved
        // state.
        if(savedInstanceState != null) {
            onRecreated()
        }
    }
}
