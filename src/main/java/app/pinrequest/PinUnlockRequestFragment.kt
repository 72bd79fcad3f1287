/*
 * Hosts the PIN unlock screen, mirroring PIN callbacks from its base handler into the view model
 * and rendering its state in a ComposeView. Each length change updates digitsCount. Once the
 * entered length reaches the view model's pinLength, a unit is posted to resultLiveData. The
 * observer registered in onViewCreated then launches UnlockStateCollector. onPinFeature stores the
 * feature and hides the PIN component's actions. The view model is bound through EventBinder
 * before the ComposeView is built, and the back action reaches it as NavigationCommand.Back.
 */
package app.pinrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import app.analytics3.NamedTarget
import app.events3.ObserverAdapter
import app.events3.postUnit
import app.log3.LoggerFactory
import navigation.EventBinder
import navigation.NavigationCommand
import app.pin.PinEvent
import app.pin.PinFeature
import kotlinx.coroutines.launch
import app.pin.PinState
import mdoc.pin.IxsaLorEventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinUnlockRequestFragment : IxsaLorEventHandler(), NamedTarget {

    override val name = "PIN Unlock Request Fragment"

    internal var feature: PinFeature? = null

    private val viewModel: PinUnlockRequestViewModel by viewModel()

    private val log by LoggerFactory.DEFAULT.create()

    override fun onPinFeature(feature: PinFeature) {
        this.feature = feature

        feature.getPinComponent().getPinActions().hide()
    }

    override fun onPinStateChanged(length: Int, status: PinState) {
        viewModel.modifyState {
            it.copy(digitsCount = length)
        }

        // The >= check means every call at or past the limit posts again; with pinLength 6,
        // lengths 6 and 7 each post a result.
        if (length >= viewModel.pinLength) {
            viewModel.resultLiveData.postUnit()
        }
    }

    override fun onPinEvent(event: PinEvent) {
        // Individual PIN events need no handling here.
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EventBinder.bind(viewModel, this).let {
            ComposeView(requireContext()).apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    val state by viewModel.state.collectAsState()

                    PinUnlockRequestContent(
                        state = state,
                        onBack = { viewModel.handleEvent(NavigationCommand.Back) })
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.resultLiveData.observe(viewLifecycleOwner, ObserverAdapter {
            // The view lifecycle scope cancels the collector when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                UnlockStateCollector(this@PinUnlockRequestFragment).invokeSuspend()
            }
        })
    }
}
