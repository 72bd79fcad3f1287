package flow

import com.dramevik.mobileid.BR

/** The data binding ids ([BR]) under the names the MRZ capture binding uses for them. */
object FlowIds {
    const val VIEW_MODEL = BR.viewModel

    /** A bound StateFlow reports each new value with the field id `_all`. */
    const val OVERLAY_STATE = BR._all
}
