/*
 * Shows a list of reviews from a Koin-injected view model in a RecyclerView, using data binding.
 * onCreateView binds the view model to the fragment, inflates the layout and keeps the binding
 * until onDestroyView clears it. onViewCreated sets up the list and re-binds its items on every
 * change, and onResume reloads the reviews each time the fragment returns to the foreground.
 */
package com.dramevik.mobileid.realid.ui.review


import com.dramevik.mobileid.realid.R
import navigation.bind
import app.adapter.BindingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevik.mobileid.realid.databinding.FragmentRealIdReviewBinding
import app.analytics3.NamedTarget
import org.koin.androidx.viewmodel.ext.android.viewModel

class RealIDReviewFragment : Fragment(), NamedTarget {
    private var _binding: FragmentRealIdReviewBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val binding: FragmentRealIdReviewBinding
        get() = requireNotNull(_binding)

    private val viewModel by viewModel<RealIDReviewViewModel>()

    override val name: String = "RealID Review Fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.bind(this)

        val newBinding = DataBindingUtil.inflate<FragmentRealIdReviewBinding>(
            inflater,
            R.layout.fragment_real_id_review,
            container,
            false
        )
        newBinding.viewModel = viewModel
        // Lets LiveData bound in the layout update the views; it uses the view lifecycle, not the
        // fragment.
        newBinding.lifecycleOwner = viewLifecycleOwner
        _binding = newBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var reviewList = binding.reviewList
        reviewList.layoutManager = LinearLayoutManager(reviewList.context)
        reviewList.adapter = BindingAdapter<Review>(R.layout.reviews_item)

        // Every change of the list re-binds all current review items to this fragment
        viewModel.reviews.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // Reads the current value of mutableReviews rather than the observed value; when it is
            // null, nothing is bound.
            viewModel.mutableReviews.value?.forEach {
                it.bind(this)
            }
        })

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from another screen loads the reviews again.
        viewModel.loadReviews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view; any later access through binding then throws.
        _binding = null
    }

}
