/*
 * Builds the unlock re-enrollment fragment's view, with onCreateView and name both routed through
 * a seed-keyed dispatch like the activity's. The view case binds the Koin-supplied view model and
 * attaches a handler to error-dialog results in the navigation saved state. It then returns a
 * ComposeView whose content follows the view model's state. The name case returns the fragment
 * name.
 */
package com.dramevik.mobileid.enrollment.ui.reenroll

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import navigation.bind as bindViewModel
import navigation.EventBinder.savedStateHandle as findSavedStateHandle
import com.dramevik.mobileid.ui.errors.ErrorDialogVariant
import app.ui.draw.FullScreenCircularIndicator
import app.loader.SeedSource
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnlockReenrollFragment : Fragment(), NamedTarget {
    private val fragmentName: String = "Unlock Reenroll Fragment"

    override val name: String
        get() = dispatch(210823) as String
    /**
     * Koin resolves this lazily on first access, which here is inside the view case.
     */
    val viewModel: UnlockReenrollViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        dispatch(84235, inflater, container, savedInstanceState) as View

    // Routes calls by id; the divisor depends on a runtime seed.
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // 84235 must reduce to 94 and 210823 to 5145, or the View and String casts at the call
        // sites fail on a null result.
        val key = id % (0xebdd660 xor SeedSource.seed())
        val result: Any?
        when (key) {
            94 -> {
                val inflater = args[0] as LayoutInflater
                val container = args[1] as ViewGroup?
                val savedInstanceState = args[2] as Bundle?
                bindViewModel(viewModel, this)
                // With no saved state handle, error-dialog results go unobserved, but the view is
                // still built.
                val savedStateHandle = findSavedStateHandle(this)
                if (savedStateHandle != null) {
                    // Values set under this key in the saved state reach the handler.
                    val reenrollErrorDialog = savedStateHandle.getLiveData<ErrorDialogVariant>("reenrollErrorDialog")
                    val reenrollErrorHandler = ReenrollErrorHandler(this)
                    // Tied to viewLifecycleOwner, the observer goes away with the view and is
                    // added again on each onCreateView.
                    reenrollErrorDialog.observe(viewLifecycleOwner, Observer(reenrollErrorHandler))
                }
                result = ComposeView(requireContext()).apply {
                    // Disposes the composition when the view tree's lifecycle is destroyed,
                    // matching the fragment view's lifetime.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        // Recomposes whenever state takes a new value.
                        val state by viewModel.state.collectAsState()
                        when (state) {
                            // Error is the prompt with its buttons (the first state, and the one after a dismissed
                            // error dialog); Idle is the re-enrollment under way.
                            ReenrollState.Error -> UnlockReenrollContent(
                                ReenrollFunctionReference(viewModel),
                                OnBackPressedAction(this@UnlockReenrollFragment)
                            )
                            // Idle shows only a full-screen spinner; any state besides Error and
                            // Idle draws nothing.
                            ReenrollState.Idle -> FullScreenCircularIndicator()
                            else -> {}
                        }
                    }
                }
            }
            5145 -> result = fragmentName
            else -> return null // the library supertype has no uJ: unknown codes do nothing
        }
        return result
    }

    /**
     * Public entry to the same dispatch, for callers that hold only an id.
     */
    fun uJ(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
