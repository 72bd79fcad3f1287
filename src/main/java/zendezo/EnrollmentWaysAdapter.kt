/*
 * Shows card button models in a RecyclerView through data binding. bindData swaps in a whole new
 * list and redraws every row, and each holder then sets its row's model as the layout's card
 * variable.
 */
package zendezo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import binding.DataBindable
import com.dramevik.mobileid.BR
import com.dramevik.mobileid.R

class EnrollmentWaysAdapter :
  RecyclerView.Adapter<EnrollmentWaysAdapter.EnrollmentWaysViewHolder>(),
  DataBindable<List<CardViewButtonModel>> {

  private var items: List<CardViewButtonModel> = listOf()

  override fun bindData(data: List<CardViewButtonModel>) {
    items = data
    // With no diff computed, every row is rebound, including unchanged ones.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnrollmentWaysViewHolder =
    EnrollmentWaysViewHolder(
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.mobileid_item_method,
        parent,
        false
      )
    )

  override fun onBindViewHolder(holder: EnrollmentWaysViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun getItemCount(): Int = items.size

  class EnrollmentWaysViewHolder(val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(cardView: CardViewButtonModel) {
      binding.setVariable(BR.card, cardView)
      // Applies the binding now so a reused row does not briefly show its previous card.
      binding.executePendingBindings()
    }
  }
}
