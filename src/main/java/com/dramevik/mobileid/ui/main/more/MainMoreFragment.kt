/*
 * Shows the more menu. It binds MainMoreViewModel into the data-bound layout, fills the selectFile
 * list with a DebugSettingsAdapter built on the same view model, and passes the view model's
 * events to MainMoreEventHandler. The injected collector, feedback and PIN-update objects and the
 * activity launcher are internal and are not used inside this class.
 */
package com.dramevik.mobileid.ui.main.more

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.ui.pinupdate.UpdatePinController
import com.dortavan.eid.databinding.MoreMenuBinding
import debug.ui.DebugSettingsAdapter
import events.listenToEvents
import app.email2.EmailFeedback
import app.log3.LogcatCollector
import app.events3.ObserverAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainMoreFragment : Fragment(), NamedTarget {
    /**
     * This is non-null only from onCreateView until onDestroyView, which clears it so the
     * destroyed view is not kept alive.
     */
    private var binding: MoreMenuBinding? = null

    override val name: String = "More Menu Fragment"

    /**
     * With SYNCHRONIZED, the first access resolves the instance exactly once, even if several
     * threads read it at the same time.
     */
    internal val serviceLazy = inject<LogcatCollector>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    internal val configLazy = inject<EmailFeedback>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val viewModel by viewModel<MainMoreViewModel>()

    internal val pinUpdateLazy = inject<UpdatePinController>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The launcher is registered during construction because registration must happen before the
     * fragment starts. Its result is ignored.
     */
    internal val launcher = registerForActivityResult(StartActivityForResult()) {
        // NOP
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel.listenToEvents(this)
        return MoreMenuBinding.inflate(inflater, container, false).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.moreData = viewModel
            this.binding = binding
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView has stored the binding, so this check passes.
        requireNotNull(binding).selectFile.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = DebugSettingsAdapter(viewModel)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // Recreating the view therefore never stacks duplicate handlers.
        viewModel.event.observe(viewLifecycleOwner, ObserverAdapter(MainMoreEventHandler(this)))
    }
}
