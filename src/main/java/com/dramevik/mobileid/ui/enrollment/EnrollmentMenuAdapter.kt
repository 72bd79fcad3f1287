/*
 * Builds the enrollment menu rows from the keys in the app configuration and puts an optional
 * summary row first. Each item's layout resource doubles as its view type, so onCreateViewHolder
 * inflates that layout directly with data binding. bind then passes the item and the shared view
 * model into the binding and colours the title from the item's colour resource. The list is built
 * once in init and never changes afterwards.
 */
package com.dramevik.mobileid.ui.enrollment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dortavan.eid.databinding.EnrollmentTextBinding

class EnrollmentMenuAdapter(private val viewModel: EnrollmentMenuViewModel) :
    RecyclerView.Adapter<EnrollmentMenuAdapter.MenuItemViewHolder<*>>() {

    /**
     * Filled only in init, so getItemCount and positions stay stable for the adapter's lifetime.
     */
    private val items: ArrayList<MenuItem> = ArrayList()

    init {
        // Read once at construction, so later changes to the setting have no effect on an existing
        // adapter.
        val summaryItem = if (viewModel.settings.isSummaryEnabled())
            MenuItem.SummaryMenuItem else null

        // Configured keys keep their order; unknown keys are skipped
        items.addAll(
            viewModel.enrollmentMenuObjects.configurationProvider.getConfiguration().enrollmentMenu.menuKeys.mapNotNull {
                when (it) {
                    MenuItem.PrivacyMenuItem.key -> MenuItem.PrivacyMenuItem
                    MenuItem.ProfileMenuItem.key -> MenuItem.ProfileMenuItem
                    MenuItem.SecurityMenuItem.key -> MenuItem.SecurityMenuItem
                    MenuItem.WelcomeMenuItem.key -> MenuItem.WelcomeMenuItem
                    MenuItem.ExitMenuItem.key -> MenuItem.ExitMenuItem
                    MenuItem.HelpMenuItem.key -> MenuItem.HelpMenuItem
                    MenuItem.DocumentMenuItem.key -> MenuItem.DocumentMenuItem
                    else -> null
                }
            }
        )
        // Inserted at index 0 after the configured items, so the summary row always comes first;
        // for example, configured Help, Exit and an unknown key give Summary, Help, Exit.
        summaryItem?.let {
            items.add(0, it)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * All current items use the default layout, so every row shares one view type and holders can
     * be reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].layoutRes
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder<*>, position: Int) {
        (holder as MenuItemViewHolder<MenuItem>).bind(items[position])
        // Applies the new variables at once rather than on the next frame, so a recycled row never
        // shows its old item.
        holder.binding.executePendingBindings()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder<*> {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return MenuItemViewHolder<MenuItem>(binding)
    }

    inner class MenuItemViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: T) {
            // binding variable ids of the item and the view model
            binding.setVariable(10, item)
            binding.setVariable(11, viewModel)
            (binding as EnrollmentTextBinding).titleView.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    (item as MenuItem).color
                )
            )
        }
    }
}
