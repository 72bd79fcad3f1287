package com.dramevik.mobileid.ui.inbox.item.details.isacceptable

import app.analytics3.NamedTarget
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import navigation.bind
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel
import delegate.NavigationAwareDelegate
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class InboxItemIsAcceptableFragment :
    Fragment(R.layout.fragment_inbox_item_is_acceptable),
    NamedTarget {
    /**
     * Arguments are read lazily on first access, so a fragment opened without a bundle fails only
     * at that point, with an IllegalStateException naming the fragment.
     */
    private val navArgs by NavArgsLazy(InboxItemIsAcceptableFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    // Shared with the hosting activity, created for the item id passed in the navigation arguments.
    private val inboxItemDetailsSharedViewModel by sharedViewModel<InboxItemDetailsViewModel> {
        parametersOf(navArgs.inboxItemId)
    }

    private val navigationAwareDelegate: NavigationAwareDelegate by inject()
    private val screenName = "Inbox Item Is Acceptable Fragment"

    override val name: String get() = screenName

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both binds run before the coroutine starts, so the view model and the delegate are
        // attached to this fragment before any state is observed.
        inboxItemDetailsSharedViewModel.bind(this)
        navigationAwareDelegate.bind(this)

        viewLifecycleOwner.lifecycleScope.launch {
            // Observation runs inside the view's lifecycleScope, so it is cancelled when the view is
            // destroyed; the LiveData becomes a Flow so the delegate can collect it.
            navigationAwareDelegate.observe(inboxItemDetailsSharedViewModel.inboxItemState.asFlow())
        }
    }
}
