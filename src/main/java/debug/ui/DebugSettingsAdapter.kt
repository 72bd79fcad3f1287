/*
 * Builds a fixed list of menu entries from configured item keys and shows each one as a
 * RecyclerView row inflated through data binding. The constructor maps keys to entries, drops
 * entries that fail their visibility rule or that viewModel.isHidden reports, and may put
 * ProfileItem first; the list is not changed afterwards. Each entry's iconRes is both its view
 * type and the layout inflated for it, and bind() sets the binding variables and fills the title
 * through reflective calls on the row's Context.
 */
package debug.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.BR
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.main.more.MainMoreViewModel
import guard.ClassNameCipher
import app.loader.KeyMask
import app.loader.KeySalt
import app.loader.KeySeed
import guard.MethodNameCipher
import app.loader.NameCipher
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.more.model.ItemKinds
import app.more.model.ListItem
import kotlin.NoWhenBranchMatchedException

internal class DebugSettingsAdapter(
    private val viewModel: MainMoreViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled once in init; getItemCount, getItemViewType and onBindViewHolder all index into it.
     */
    private val items: ArrayList<ListItem>
    init {
        val objects = viewModel.moreObjects
        val keys = objects.configurationProvider.current().menu.itemKeys
        val candidates = ArrayList<ListItem>()
        val iterator: Iterator<String> = keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // The settings config is read again for each key, and the text entry is rebuilt from
            // its label each time.
            val userInfo = objects.settings.config()
            val textItem = ListItem.AppNameItem(userInfo.label())
            // Match the configured key to a built-in entry, or to the text entry built above
            val builtIn: ListItem? = when (key) {
                ListItem.HelpItem.title -> ListItem.HelpItem
                ListItem.AboutItem.title -> ListItem.AboutItem
                ListItem.LegalItem.title -> ListItem.LegalItem
                ListItem.PrivacyItem.title -> ListItem.PrivacyItem
                ListItem.TermsItem.title -> ListItem.TermsItem
                ListItem.LanguageItem.title -> ListItem.LanguageItem
                ListItem.ThemeItem.title -> ListItem.ThemeItem
                ListItem.NotificationItem.title -> ListItem.NotificationItem
                ItemKinds.SignOutItem.title -> ItemKinds.SignOutItem
                ItemKinds.SwitchAccountItem.title -> ItemKinds.SwitchAccountItem
                ListItem.SecurityItem.title -> ListItem.SecurityItem
                ListItem.VersionItem.title -> ListItem.VersionItem
                textItem.title -> textItem
                else -> null
            }
            if (builtIn != null) {
                // Plain entries pass this step unconditionally; SignOutItem also needs its theme
                // enabled in the store and a non-expired state checked with an empty map;
                // SwitchAccountItem needs only the store check; the text entry needs a non-blank
                // section value.
                val visible = if (builtIn is ListItem.NotificationItem || builtIn == ListItem.SecurityItem || builtIn == ListItem.VersionItem || builtIn == ListItem.HelpItem || builtIn == ListItem.AboutItem || builtIn == ListItem.LegalItem || builtIn == ListItem.PrivacyItem || builtIn == ListItem.TermsItem || builtIn == ListItem.LanguageItem || builtIn == ListItem.ContactItem || builtIn == ListItem.ProfileItem || builtIn == ListItem.ThemeItem) {
                    true
                } else if (builtIn is ItemKinds.SignOutItem) {
                    objects.store.isEnabled(builtIn.theme) && !objects.expiration.isExpired(emptyMap())
                } else if (builtIn is ItemKinds.SwitchAccountItem) {
                    objects.store.isEnabled(builtIn.theme)
                } else {
                    // Only the text entry can reach this branch from the key match above, so the
                    // throw covers any other entry type.
                    if (builtIn !is ListItem.AppNameItem) {
                        throw NoWhenBranchMatchedException()
                    }
                    userInfo.section().value().isNotBlank()
                }
                objects.log
                if (visible) {
                    candidates.add(builtIn)
                }
            }
        }
        // Entries for which this predicate returns true are removed, and the rest keep their
        // order.
        val biometricFilter = viewModel.isHidden

        val filtered = ArrayList<ListItem>()
        val filterIterator = candidates.iterator()
        while (filterIterator.hasNext()) {
            val item = filterIterator.next()
            if (!biometricFilter.invoke(item)) {
                filtered.add(item)
            }
        }
        val itemList = ArrayList<ListItem>(filtered)
        // ProfileItem is inserted at index 0 after filtering, so the hidden predicate never sees
        // it.
        if (viewModel.settings.isLinesItemShown()) {
            itemList.add(0, ListItem.ProfileItem)
        }
        items = ArrayList(itemList)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is a layout resource id taken from iconRes; the non-null assertion throws if
        // that layout yields no binding. Entries sharing an iconRes share recycled holders.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                viewGroup.context
            ), viewType, viewGroup, false
        )!!
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewHolder = holder as ItemViewHolder
        val item = items[position]
        itemViewHolder.bind(item)
        // Applies the new variables right away so the row shows the right data before it is drawn.
        itemViewHolder.binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].iconRes
    }

    private inner class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listItem: ListItem) {
            binding.setVariable(BR.item, listItem)
            binding.setVariable(BR.viewModel, viewModel)
            // Each layout used as a view type must contain a TextView with this id.
            val title = binding.root.findViewById<TextView>( R.id.title)
            val context: Context = binding.root.context
            // The title string is resolved through reflection with encoded class and method names
            title.text = if (listItem is ListItem.AppNameItem) {
                // The entry's appName is the sole format argument passed with a fixed int
                // constant; the class and its method taking an int and an array are looked up by
                // names decoded from runtime key values.
                val formatArgs = arrayOf<Any?>(listItem.appName)
                val seed = KeySeed.value()
                val target = Class.forName(
                    ClassNameCipher.decode(
                        "",
                        ((seed or 0xffff9366.toInt()) and (seed.inv() or (-27802).inv())).toShort(),
                        (KeySeed.value() xor 0xffffebd0.toInt()).toShort()
                    )
                )
                val method: Method = target.getMethod(
                    NameCipher.decodeMethodName("", (KeySalt.value() xor 0xffffcf61.toInt()).toShort()),
                    Int::class.javaPrimitiveType, Array<Any>::class.java
                )
                // An exception thrown inside the invoked method is unwrapped and its cause
                // rethrown, so callers see the original exception type; the cast to String? fails
                // on any other result type.
                val result: Any? = try {
                    method.isAccessible = true
                    method.invoke(context, 2131952531, formatArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String?
            } else {
                // Other entries pass their titleRes as the only argument to a one-int method found
                // the same way.
                val resId = listItem.titleRes
                val target = Class.forName(
                    NameCipher.decodeClassName("", (KeySeed.value() xor 0xffff85ad.toInt()).toShort())
                )
                val mask = KeyMask.value()
                val method: Method = target.getMethod(
                    MethodNameCipher.decode(
                        "",
                        ((mask or 0xffff80aa.toInt()) and (mask.inv() or (-32598).inv())).toShort(),
                        (KeyMask.value() xor 0xffff979c.toInt()).toShort()
                    ),
                    Int::class.javaPrimitiveType
                )
                val result: Any? = try {
                    method.isAccessible = true
                    method.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String?
            }
            // subtitleRes is read as a color resource, so it must name a color.
            title.setTextColor(ContextCompat.getColor(binding.root.context, listItem.subtitleRes))
        }
    }
}
