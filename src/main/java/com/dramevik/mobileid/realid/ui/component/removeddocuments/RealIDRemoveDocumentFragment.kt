/*
 * Shows a screen listing removed documents in two lists that are fed from the same view-model
 * data, and lets the user swipe a row left to ask for its removal. onCreateView resolves the view
 * model from the navigation arguments and inflates the data-bound layout. onViewCreated then wires
 * the adapters, the observer and the swipe helper. A confirmed dialog hands the row index, or a
 * clear-all request, back to the view model. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRemoveDocumentBinding
import app.adapter.BindingAdapter
import app.analytics3.NamedTarget
import navigation.EventBinder
import com.dramevik.mobileid.realid.ui.component.removeddocuments.DocumentsObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment related to remove documents screen.
 * @see RealIDRemoveDocumentViewModel
 */
internal class RealIDRemoveDocumentFragment : Fragment(), NamedTarget {

    /**
     * Assigned in onCreateView, so onViewCreated and the dialog callbacks can rely on it being
     * set.
     */
    lateinit var viewModel: RealIDRemoveDocumentViewModel
    /**
     * Nulled in onDestroyView because the view can be destroyed while the fragment lives on, and
     * the binding must not outlive it.
     */
    private var binding: FragmentRealIdRemoveDocumentBinding? = null

    /**
     * Feeds documentsList, the only list with swipe handling, so swipe positions index into this
     * adapter's rows.
     */
    val documentAdapter =
            BindingAdapter<RemovedDocument>(R.layout.remove_document_item)

    /**
     * Feeds secondaryList and receives the same list as documentAdapter on every update.
     */
    private val binAdapter =
            BindingAdapter<RemovedDocument>(R.layout.remove_document_bin_item)

    // Swiping a document to the left asks whether it should be removed.
    private val swipeCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
        // Returning false together with zero drag directions disables reordering, leaving only the
        // left swipe.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ) =
                false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position is read at swipe time and passed unchanged into the dialog's yes and
            // dismiss handlers.
            showDeleteItemDialog(viewHolder.adapterPosition)
        }
    }

    /** @see NamedTarget */
    override val name: String get() = "RealID Remove Document Fragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The navArgs delegate reads the fragment's arguments only when first accessed here.
        val navigationArguments: RealIDRemoveDocumentFragmentArgs by navArgs()
        // Calling .value resolves the Koin view model immediately, and parametersOf passes the
        // navigation arguments to its definition. The result is then given to EventBinder.bind
        // together with this fragment.
        viewModel =
            viewModel<RealIDRemoveDocumentViewModel> { parametersOf(navigationArguments) }.value
                .also { EventBinder.bind(it, this) }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate<FragmentRealIdRemoveDocumentBinding>(
            inflater,
            R.layout.fragment_real_id_remove_document,
            container,
            false
        )
            .apply {
                viewModel = this@RealIDRemoveDocumentFragment.viewModel
                // The view's lifecycle owner stops the layout's LiveData bindings at onDestroyView
                // instead of when the fragment is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the lists get their adapters and before the observer is registered.
        viewModel.setupView()

        requireBinding().documentsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = documentAdapter
        }

        requireBinding().secondaryList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = binAdapter
        }

        // Observing with the view's lifecycle owner removes the observer with the view, so a
        // recreated view does not get duplicate observers.
        viewModel.documents.observe(
            viewLifecycleOwner,
            DocumentsObserver { documents ->
                documentAdapter.bindData(documents)
                binAdapter.bindData(documents)
            })

        ItemTouchHelper(swipeCallback).attachToRecyclerView(requireBinding().documentsList)
    }

    private fun showDeleteAllDialog() {
        val title = resources.getString(R.string.mid_wl_real_id_are_you_sure)
        val message =
            resources.getString(R.string.mid_wl_real_id_delete_document_information)
        // Yes calls clearFlow, and the default no-op dismiss listener is used.
        showConfirmDialog(title, message, { _, _ -> viewModel.clearFlow() })
    }

    private fun showDeleteItemDialog(numItem: Int) {
        val title = resources.getString(R.string.mid_wl_real_id_are_you_sure)
        val message =
            resources.getString(R.string.mid_wl_real_id_delete_document_information)
        // An AlertDialog dismisses after either button, so the cancel listener also runs after Yes
        // has called removeItem.
        showConfirmDialog(
            title,
            message,
            { _, _ -> viewModel.removeItem(numItem) },
            RemoveDocumentCancelListener(this, numItem)
        )
    }

    companion object {
        /** The confirm button: runs the dialog's click handler (RemoveDocumentConfirmListener). */
        @JvmStatic
        fun onConfirmClick(handler: (DialogInterface, Int) -> Unit, dialog: DialogInterface, which: Int) = handler(dialog, which)

        /** The cancel button only closes the dialog (RemoveDocumentClickListener). */
        @JvmStatic
        fun onCancelClick(dialog: DialogInterface, which: Int) = Unit

        /** A dismissal without a row to put back changes nothing (RemoveDocumentDismissListener). */
        @JvmStatic
        fun onDialogDismissed(dialog: DialogInterface) = Unit
    }

    /**
     * requireNotNull throws IllegalArgumentException if called before onCreateView or after
     * onDestroyView.
     */
    private fun requireBinding(): FragmentRealIdRemoveDocumentBinding = requireNotNull(binding)

    private fun showConfirmDialog(
        title: String,
        message: String,
        clickListener: (DialogInterface, Int) -> Unit = { _, _ -> },
        dismissListener: DialogInterface.OnDismissListener? = DialogInterface.OnDismissListener { }
    ) {
        // If the fragment has no activity, no dialog appears and none of the listeners run.
        activity?.also {
            AlertDialog.Builder(it).apply {
                setMessage(message)
                setTitle(title)
                setPositiveButton(
                    resources.getString(R.string.mid_wl_real_id_yes)
                ) { dialog, which -> clickListener(dialog, which) }
                setNegativeButton(
                    resources.getString(R.string.mid_wl_real_id_cancel)
                ) { _, _ -> }
                setOnDismissListener(dismissListener)
            }.create().show()
        }
    }
}
