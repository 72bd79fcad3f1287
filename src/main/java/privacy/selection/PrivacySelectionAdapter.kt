package privacy.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.DataBindable
import cards.CardItemModel
import com.dortavan.eid.databinding.PrivacySelectionWalletItemBinding

/**
 * The privacy contexts of the selection screen, one card each (privacy_selection_wallet_item); the
 * list's "data" binding pushes the view model's credentialsSource in, and a tap on a card hands
 * that card to [onItemClicked] (through [ClickListener]).
 */
class PrivacySelectionAdapter(
    @JvmField val onItemClicked: (CardItemModel) -> Unit
) : RecyclerView.Adapter<PrivacySelectionAdapter.CardHolder>(), DataBindable<List<CardItemModel>> {

    private val items = mutableListOf<CardItemModel>()

    override fun bindData(data: List<CardItemModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(PrivacySelectionWalletItemBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        holder.binding.setCardModel(item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(ClickListener(this, item))
    }

    class CardHolder(val binding: PrivacySelectionWalletItemBinding) : RecyclerView.ViewHolder(binding.root)
}
