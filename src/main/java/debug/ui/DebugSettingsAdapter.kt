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
import moreitems.ItemKinds
import moreitems.ListItem
import moreitems.ScreenState
import kotlin.NoWhenBranchMatchedException
import text.Strings

internal class DebugSettingsAdapter(
    private val viewModel: MainMoreViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: ArrayList<ListItem>
    init {
        val objects = viewModel.moreObjects
        val keys = objects.config.current().menu.itemKeys
        val candidates = ArrayList<ListItem>()
        val iterator: Iterator<String> = keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val userInfo = objects.userInfo
            val textItem = ListItem.ScanResultText(userInfo.displayText())
            // Match the configured key to a built-in entry, or to the text entry built above
            val builtIn: ListItem? = when (key) {
                ListItem.ScanResultSuccess.key -> ListItem.ScanResultSuccess
                ListItem.ScanResultRetry.key -> ListItem.ScanResultRetry
                ListItem.ScanResultPending.key -> ListItem.ScanResultPending
                ListItem.ScanResultDialog.key -> ListItem.ScanResultDialog
                ListItem.ScanResultCancel.key -> ListItem.ScanResultCancel
                ListItem.ScanResultWarning.key -> ListItem.ScanResultWarning
                ListItem.ScanResultFailure.key -> ListItem.ScanResultFailure
                ListItem.ScanResultHeader.key -> ListItem.ScanResultHeader
                ItemKinds.Document.key -> ItemKinds.Document
                ItemKinds.Section.key -> ItemKinds.Section
                ListItem.ScanResultRunning.key -> ListItem.ScanResultRunning
                ListItem.ScanResultNone.key -> ListItem.ScanResultNone
                textItem.key -> textItem
                else -> null
            }
            if (builtIn != null) {
                val visible = if (builtIn is ListItem.ScanResultHeader || builtIn == ListItem.ScanResultRunning || builtIn == ListItem.ScanResultNone || builtIn == ListItem.ScanResultSuccess || builtIn == ListItem.ScanResultRetry || builtIn == ListItem.ScanResultPending || builtIn == ListItem.ScanResultDialog || builtIn == ListItem.ScanResultCancel || builtIn == ListItem.ScanResultWarning || builtIn == ListItem.ScanResultSkip || builtIn == ListItem.ScanResultLines || builtIn == ListItem.ScanResultFailure) {
                    true
                } else if (builtIn is ItemKinds.Document) {
                    objects.features.isEnabled(builtIn.feature) && objects.documentAccess.isAllowed(emptyList())
                } else if (builtIn is ItemKinds.Section) {
                    objects.features.isEnabled(builtIn.feature)
                } else {
                    if (builtIn !is ListItem.ScanResultText) {
                        throw NoWhenBranchMatchedException()
                    }
                    !Strings.isBlank(userInfo.details().value())
                }
                objects.logger.getValue(objects, ScreenState.delegatedProperties[0])
                if (visible) {
                    candidates.add(builtIn)
                }
            }
        }
        val biometricFilter = viewModel.biometricFilter

        val filtered = ArrayList<ListItem>()
        val filterIterator = candidates.iterator()
        while (filterIterator.hasNext()) {
            val item = filterIterator.next()
            if (!biometricFilter.invoke(item)) {
                filtered.add(item)
            }
        }
        val itemList = ArrayList<ListItem>(filtered)
        if (viewModel.settings.isLinesItemShown()) {
            itemList.add(0, ListItem.ScanResultLines)
        }
        items = ArrayList(itemList)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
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
        itemViewHolder.binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    private inner class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listItem: ListItem) {
            binding.setVariable(BR.item, listItem)
            binding.setVariable(BR.viewModel, viewModel)
            val title = binding.root.findViewById<TextView>( R.id.title)
            val context: Context = binding.root.context
            // The title string is resolved through reflection with encoded class and method names
            title.text = if (listItem is ListItem.ScanResultText) {
                val formatArgs = arrayOf<Any?>(listItem.text)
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
                val result: Any? = try {
                    method.isAccessible = true
                    method.invoke(context, 2131952531, formatArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String?
            } else {
                val resId = listItem.messageRes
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
            title.setTextColor(ContextCompat.getColor(binding.root.context, listItem.colorRes))
        }
    }
}
