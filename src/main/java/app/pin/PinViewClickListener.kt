/*
 * Click listener that launches LoadFirstStepTask for the held fragment as a coroutine in the
 * fragment's view lifecycle scope, ignoring which View was clicked. dispatch is keyed on 6948
 * rather than the 5981 the factories here use, and it always yields null.
 */
package app.pin

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.loader.RandomSource3

internal class PinViewClickListener(val fragment: InternalKeyboardFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The coroutine is tied to viewLifecycleOwner's lifecycleScope, so it is cancelled when
        // that lifecycle reaches DESTROYED. Each click starts a separate launch.
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = LoadFirstStepTask(fragment))
    }

    private fun handleClick(i: Int, vararg objects: Any): Nothing? {
        if (i != 6948) return null
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = LoadFirstStepTask(fragment))
        return null
    }

    fun dispatch(i: Int, vararg objects: Any) = handleClick(i % (0xebdd660 xor RandomSource3.nextInt3()), *objects)
}
