/*
 * Shows a screen inflated from the text_button layout and passes clicks on its action button to a
 * DeclinedClickListener built with this fragment. The view binding is held only between
 * onCreateView and onDestroyView.
 */
package com.dramevik.mobileid.shareid.iso.ui.declined

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dortavan.eid.R
import com.dortavan.eid.databinding.TextButtonBinding
import app.ui.declined.DeclinedClickListener

class IsoDeclinedFragment : Fragment(R.layout.text_button), NamedTarget {
    private var binding: TextButtonBinding? = null

    override val name: String = "ISO Declined Fragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToParent false because the fragment, not the inflater, adds the
        // returned root to the container.
        val binding = TextButtonBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.actionButton.setOnClickListener(DeclinedClickListener(this))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view tree alive,
        // since the fragment can outlive its view.
        binding = null
    }
}
