/*
 * Feeds a RecyclerView one inflated rendered-page row per CaptureRecord, leaving the drawing to
 * the onBind callback supplied by the owner. setItems replaces the whole list and refreshes every
 * row. Binding passes the record at that position and the row's RenderedPage to the callback, so a
 * recycled row is redrawn with its new record.
 */
package com.dramevik.mobileid.ui.main.credentials.details.render

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import capture.model.CaptureRecord
import com.dramevik.mobileid.R
import com.dramevik.mobileid.documentrenderer.view.RenderedPage

class PageAdapter(
    private val onBind: (data: CaptureRecord, renderedPage: RenderedPage) -> Unit
) : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list are not seen until
     * setItems runs again.
     */
    private val items = mutableListOf<CaptureRecord>()

    /**
     * Always does a full refresh instead of per-item notifications, which is why the lint warning
     * is suppressed. An empty list clears every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<CaptureRecord>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) =
        holder.bind(items[position], onBind)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.view_rendered_holder, parent, false))

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            data: CaptureRecord,
            onBind: (data: CaptureRecord, renderedPage: RenderedPage) -> Unit
        ) {
            // The view is looked up on every bind, so the inflated layout must contain a
            // RenderedPage with this id.
            onBind.invoke(data, itemView.findViewById(R.id.renderedPage))
        }
    }
}
