/*
 * Data binding adapters that turn a boolean into view visibility, attach long-click listeners,
 * resolve TextResource ids or HTML into TextView text, and pass bound data to RecyclerView
 * adapters that implement DataBindable. The visibility setter and its inverse form a two-way pair:
 * true shows the view, and false hides it with GONE so it takes no layout space. The object at the
 * end forwards four visibility names and three recycler names to these top-level functions as
 * static methods.
 */
package binding

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("android:visibility")
fun bindVisibility(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("mid:onLongClick")
fun bindOnLongClick(view: View, listener: View.OnLongClickListener) {
    view.setOnLongClickListener(listener)
}

@BindingAdapter("android:text")
fun bindText(view: TextView, textResource: TextResource) {
    view.text = view.resources.getString(textResource.id)
}

@BindingAdapter("android:htmlText")
fun bindHtmlText(view: TextView, text: String?) {
    // Null or blank text leaves the view's current text in place rather than clearing it.
    if (!text.isNullOrBlank()) {
        view.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }
}

@Suppress("UNCHECKED_CAST")
@BindingAdapter("data")
fun <T> bindRecyclerData(recyclerView: RecyclerView, data: T?) {
    val adapter = recyclerView.adapter
    // Data is silently dropped when the adapter is absent, is not DataBindable, or data is null;
    // the cast is unchecked, so T is not verified here.
    if (adapter is DataBindable<*> && data != null) {
        (adapter as DataBindable<T>).bindData(data)
    }
}

/**
 * Only VISIBLE reads back as true, so INVISIBLE and GONE both report false.
 */
@InverseBindingAdapter(attribute = "android:visibility")
fun getVisibility(view: View): Boolean = view.visibility == View.VISIBLE

/**
 * The adapters above under the names the generated bindings call them by.
 */
object ViewBindingAdapters {
    @JvmStatic
    fun bindVisibility(view: View, visible: Boolean) = binding.bindVisibility(view, visible)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = binding.bindVisibility(view, visible)

    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) = binding.bindVisibility(view, visible)

    @JvmStatic
    fun bind(view: View, visible: Boolean) = binding.bindVisibility(view, visible)

    @JvmStatic
    fun <T> bindRecyclerData(recyclerView: RecyclerView, data: T?) = binding.bindRecyclerData(recyclerView, data)

    @JvmStatic
    fun <T> setItems(recyclerView: RecyclerView, data: T?) = binding.bindRecyclerData(recyclerView, data)

    @JvmStatic
    fun <T> setAdapterItems(recyclerView: RecyclerView, data: T?) = binding.bindRecyclerData(recyclerView, data)
}
