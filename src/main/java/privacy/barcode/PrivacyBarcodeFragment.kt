/*
 * Shows a PDF417 barcode and an explaining sentence for the chosen privacy context. onCreateView
 * takes a PrivacySelectionViewModel from the activity's store, so the selection is shared with the
 * host. Its selectedContext is handed as a flow into a BarcodeViewModel kept in the fragment's own
 * store. Each Content state becomes a rotated bitmap and a title with the context name in bold
 * capitals. The binding exists only between onCreateView and onDestroyView.
 */
package privacy.barcode

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.asFlow
import app.analytics3.NamedTarget
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentPrivacyBarcodeBinding
import com.dortavan.eid.utils.barcode.Pdf417Barcode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import privacy.selection.PrivacySelectionViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import java.util.Locale

class PrivacyBarcodeFragment : Fragment(), NamedTarget {
    private var binding: FragmentPrivacyBarcodeBinding? = null
    private lateinit var privacyViewModel: PrivacySelectionViewModel
    lateinit var barcodeViewModel: BarcodeViewModel
    private val screenName = "Privacy Barcode Fragment"

    override val name: String get() = screenName

    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val requireBinding: FragmentPrivacyBarcodeBinding
        get() = binding ?: throw IllegalArgumentException("Required value was null.".toString())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With no arguments or no such key, an empty id is passed to both view models.
        val credentialId = arguments?.getString("credentialId") ?: ""
        // Shared with the hosting activity
        val activityOwner = { requireActivity() }
        val privacyScope = getKoinScope()
        // Lives in the activity's ViewModelStore, so fragments of that activity get the same
        // instance. It must be assigned before the barcode factory below reads its
        // selectedContext.
        privacyViewModel =
            createViewModelLazy(
                PrivacySelectionViewModel::class,
                { activityOwner().viewModelStore },
                factoryProducer = {
                    getViewModelFactory(
                        activityOwner(),
                        PrivacySelectionViewModel::class,
                        null,
                        { parametersOf(credentialId) },
                        null,
                        privacyScope
                    )
                }
            ).value
        val fragmentOwner = { this@PrivacyBarcodeFragment }
        val barcodeScope = getKoinScope()
        barcodeViewModel =
            createViewModelLazy(
                BarcodeViewModel::class,
                { fragmentOwner().viewModelStore },
                factoryProducer = {
                    getViewModelFactory(
                        fragmentOwner(),
                        BarcodeViewModel::class,
                        null,
                        { parametersOf(privacyViewModel.selectedContext.asFlow(), credentialId) },
                        null,
                        barcodeScope
                    )
                }
            ).value

        // LiveData only delivers to this observer once the view lifecycle is started, which comes
        // after the binding is assigned below. So requireBinding here does not throw, even though
        // the observer is added first.
        barcodeViewModel.state.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BarcodeViewModel.BarcodeResult.Content -> {
                    val bitmap = Pdf417Barcode(result.barcodeBody).withRotation(90f).bitmap
                    val builder = SpannableStringBuilder()
                    builder.append(getString(R.string.x_only_displays_portions_of_your))
                    // A context named "home" is appended as "HOME" in bold between the two fixed
                    // strings.
                    builder.append(
                        result.contextName.uppercase(Locale.getDefault()),
                        StyleSpan(Typeface.BOLD),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder.append(getString(R.string.information_which_helps_to_protect_privacy))
                    val text = SpannedString(builder)
                    requireBinding.icon.setImageBitmap(bitmap)
                    requireBinding.title.text = text
                }
                else -> {}
            }
        }

        // Setting viewModel and lifecycleOwner lets the layout's bindings observe the view model's
        // LiveData.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_barcode, container, false)
        requireBinding.apply {
            viewModel = barcodeViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return requireBinding.root.also {
            // Stops the container's layout transition from also animating its parent layouts.
            it.findViewById<ViewGroup>(R.id.barcode_container).layoutTransition.setAnimateParentHierarchy(
                false
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references held after the view is destroyed. A later requireBinding
        // throws until onCreateView runs again.
        binding = null
    }

    companion object
}
