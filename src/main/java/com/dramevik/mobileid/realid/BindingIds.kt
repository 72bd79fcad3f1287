package com.dramevik.mobileid.realid

/** The binding variable and field ids ([BR]) under the names the Real ID bindings use for them. */
object BindingIds {
    const val _all = BR._all
    const val all = BR._all
    const val any = BR._all
    const val liveDataId = BR._all
    const val PRE_ABOT_RELATIONSHIP = BR._all
    const val adapter = BR.adapter
    const val ITEM_LIST_ADAPTER = BR.adapter
    const val countryAdapter = BR.countryAdapter
    const val dropdownAdapter = BR.dropdownAdapter
    const val stateAdapter = BR.stateAdapter
    const val DOCUMENTS = BR.documents
    const val item = BR.item
    const val model = BR.model
    const val MODEL = BR.model
    const val viewModel = BR.viewModel
    const val viewModelId = BR.viewModel
    const val RECAPTURE_PHOTO_VIEW_MODEL = BR.viewModel
}
