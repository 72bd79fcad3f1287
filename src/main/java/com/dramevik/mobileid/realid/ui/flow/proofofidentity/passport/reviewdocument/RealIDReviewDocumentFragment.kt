/*
 * Shows a scanned document for review. onCreateView reads the navigation arguments and builds a
 * Koin view model from the document information and legal-presence flag. It then binds that view
 * model's events to this fragment, calls getScanJob, and inflates the data-bound layout around the
 * view model. onViewCreated observes the scanned photo and sizes the second image to fit it. The
 * binding is set only from onCreateView until onDestroyView, so reading it outside that span
 * throws.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument

import app.analytics3.NamedTarget
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentReviewDocumentBinding
import navigation.EventBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RealIDReviewDocumentFragment() : Fragment(), NamedTarget {
    lateinit var viewModel: ReviewDocumentViewModel
    private val logTag: String = "RealID Review Document Fragment"
    private var _binding: FragmentReviewDocumentBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException when _binding is null, that is before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    override val name: String get() = logTag

    companion object {
        /** The preview resize, as the screen's Java bitmap observer (ReviewDocumentImageObserver) calls it. */
        @JvmStatic
        fun resizePreview(fragment: RealIDReviewDocumentFragment, bitmap: Bitmap?) = with(fragment) { bitmap.resizePreview() }
    }

    // Sets the height of the second image to the shorter side of the bitmap.
    private fun Bitmap?.resizePreview() {
        if (this != null) {
            val secondImage = this@RealIDReviewDocumentFragment.binding.secondImage
            val params = secondImage.getLayoutParams()
            // The cast throws ClassCastException unless the second image sits in a
            // ConstraintLayout.
            val constraintLayoutParams = params as ConstraintLayout.LayoutParams
            // Takes the shorter side in pixels: 1200x800 gives 800, 600x900 gives 600, and equal
            // sides give the width.
            constraintLayoutParams.height = if (this@resizePreview.getWidth() > this@resizePreview.getHeight()) this@resizePreview.getHeight() else this@resizePreview.getWidth()
            secondImage.setLayoutParams(constraintLayoutParams)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args by navArgs<RealIDReviewDocumentFragmentArgs>()
        // The delegate resolves lazily, so the view model is created when read on the next line.
        val documentViewModel: ReviewDocumentViewModel by viewModel {
            parametersOf(args.documentInformation, args.isLegalPresenceFlow)
        }
        viewModel = documentViewModel
        EventBinder.bind(viewModel, this)
        viewModel.getScanJob()
        val inflate = DataBindingUtil.inflate<FragmentReviewDocumentBinding>(inflater, R.layout.fragment_review_document, container, false)
        // The view lifecycle owner makes the layout's LiveData bindings stop with the view.
        inflate.setLifecycleOwner(getViewLifecycleOwner())
        inflate.setViewModel(viewModel)
        this@RealIDReviewDocumentFragment._binding = inflate
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so resizing runs only while the binding exists.
        viewModel.scannedPhoto.observe(viewLifecycleOwner) { it.resizePreview() }
    }

}
