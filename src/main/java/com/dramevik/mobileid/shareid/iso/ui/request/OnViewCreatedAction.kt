/*
 * Sets up the request list once the view exists: the RecyclerView gets a vertical linear layout
 * and a new attribute adapter, then the session view model's first event, a request item list, is
 * handed to the attributes view model to load.
 */
package com.dramevik.mobileid.shareid.iso.ui.request

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attributes.AttributeAdapter
import app.attributes.AttributesResponseViewModel
import com.dortavan.eid.databinding.RequestListBinding
import app.request.RequestItemList
import iso.ui.IsoSessionViewModel
import kotlinx.coroutines.launch

class OnViewCreatedAction(val fragment: IsoRequestFragment) : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        val binding: RequestListBinding? = fragment.binding
        // Fails with an IllegalArgumentException when the fragment has no binding, rather than
        // skipping setup without notice.
        if (binding == null) {
            throw IllegalArgumentException("Required value was null.".toString())
        } else {
            val recyclerView: RecyclerView = binding.itemList
            recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
            // Each run installs a fresh adapter, replacing whatever adapter was set before.
            recyclerView.setAdapter(AttributeAdapter())
            val requestViewModel: AttributesResponseViewModel = fragment.requestViewModel
            val deviceRequest: RequestItemList =
                fragment.isoViewModelDelegate.value.firstEvent
            // Attributes are loaded in the request view model's own scope
            requestViewModel.loadAttributes(deviceRequest)
        }
    }
}
