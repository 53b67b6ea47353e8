package uk.brinerix.template.mvp.search.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Check list of search filter choices. Each item is (key, label); a key is checked while it is in
 * `selected`, the set the owner keeps. A tap reports the key and whether it becomes checked, and
 * the owner updates the set.
 */
class SearchFilterItemsAdapter(private val items: List<Pair<String, String>>,
                               private val selected: MutableSet<String>,
                               private val onItemClicked: (String, Boolean) -> Unit)
    : RecyclerView.Adapter<SearchFilterItemsAdapter.ViewHolder>() {

    class ViewHolder(val checkedTextView: CheckedTextView) : RecyclerView.ViewHolder(checkedTextView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (key, label) = items[position]
        holder.checkedTextView.text = label
        holder.checkedTextView.isChecked = selected.contains(key)
        holder.checkedTextView.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                val itemKey = items[index].first
                onItemClicked(itemKey, !selected.contains(itemKey))
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Checks (or unchecks) every item of this list in the owner's set.
     */
    fun selectAll(select: Boolean) {
        items.forEach { if (select) selected.add(it.first) else selected.remove(it.first) }
        notifyDataSetChanged()
    }
}
