/*
 * Inflates the preparation loader layout into itself when constructed. It keeps a by-id cache of
 * found child views, so repeat lookups skip findViewById.
 */
package com.dramevik.biometricsdkuiextensions.ui.screen.preparation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import resources.R
import java.util.LinkedHashMap

/**
 * Layout that shows the preparation loader.
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr defStyleAttr
 */
class PreparationScreen @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Cached views stay returned, even after removal from the tree, until this is called.
     */
    fun clearViews() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        var view: View? = viewCache[id]
        // Misses are not stored, so an id not found now is searched again on the next call.
        if (view == null) {
            view = this.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    init {
        inflate(this.getContext(), R.layout.preparation_loader_layout, this)
    }
}
