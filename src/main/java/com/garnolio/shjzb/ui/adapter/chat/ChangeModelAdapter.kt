/*
 * Feeds a RecyclerView of selectable model options, each showing a title, a description, a
 * selected or unselected icon and a row of tag chips. Callers replace the whole list with
 * setItems, then update single rows with setSelected and setUnlocked, which find rows by type and
 * refresh only the affected positions. A row click passes the bound item to the constructor
 * callback and does not change the selection, so the caller has to call setSelected itself.
 */
package com.garnolio.shjzb.ui.adapter.chat

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.garnolio.shjzb.R
import com.garnolio.shjzb.common.utils.FontManager
import com.garnolio.shjzb.ui.widget.FlowLayout

/**
 * 更换模式弹窗的模型选项适配器。
 *
 * 负责维护模型列表数据，并将点击事件通过回调传出。
 */
class ChangeModelAdapter(private val onItemClick: (ModelItem) -> Unit) : RecyclerView.Adapter<ChangeModelAdapter.ModelHolder>() {

    /**
     * type is the key for selection and lookups, and only the first row with a given type is
     * matched, so types should be unique.
     */
    data class ModelItem(
        val type: Int,
        val title: String,
        val desc: String,
        val tags: List<String> = emptyList(),
        val unlocked: Boolean = true,
    )

    private val items = mutableListOf<ModelItem>()
    /**
     * Starts at 0, so until a selection is given, any row whose type is 0 shows the selected icon.
     */
    private var selectedType = 0

    /**
     * The default argument keeps the current selection, so replacing the list alone does not reset
     * it; every row is redrawn.
     */
    fun setItems(newItems: List<ModelItem>, selectedType: Int = this.selectedType) {
        items.clear()
        items.addAll(newItems)
        this.selectedType = selectedType
        notifyDataSetChanged()
    }

    fun setUnlocked(type: Int, unlocked: Boolean) {
        val index = items.indexOfFirst { it.type == type }
        // Nothing is refreshed when the type is absent or the flag already matches; ModelItem is
        // immutable, so the row is replaced with a copy.
        if (index >= 0 && items[index].unlocked != unlocked) {
            items[index] = items[index].copy(unlocked = unlocked)
            notifyItemChanged(index)
        }
    }

    fun setSelected(type: Int) {
        if (selectedType == type) return
        // Both indices are found before selectedType changes, so the old row redraws as
        // unselected; for example, moving from type 1 at index 0 to type 2 at index 3 refreshes
        // rows 0 and 3.
        val oldIndex = items.indexOfFirst { it.type == selectedType }
        val newIndex = items.indexOfFirst { it.type == type }
        selectedType = type
        if (oldIndex >= 0) notifyItemChanged(oldIndex)
        if (newIndex >= 0) notifyItemChanged(newIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_change_model_item, parent, false)
        return ModelHolder(view)
    }

    override fun onBindViewHolder(holder: ModelHolder, position: Int) {
        val item = items[position]
        // The listener captures the item at bind time; after setUnlocked, notifyItemChanged
        // rebinds the row, so the callback receives the updated copy.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
        holder.tvTitle.text = item.title
        holder.tvDesc.text = item.desc
        holder.ivSelected.setImageResource(
            if (item.type == selectedType) {
                R.drawable.ic_change_model_true
            } else {
                R.drawable.ic_change_model_false
            }
        )
        FontManager.applyFont(holder.tvTitle, Typeface.BOLD)
        FontManager.applyFont(holder.tvDesc)
        bindTags(holder, item.tags)
    }

    override fun getItemCount(): Int = items.size

    private fun bindTags(holder: ModelHolder, tags: List<String>) {
        // An empty tag list hides the container, and old chips are removed first because holders
        // are reused and chips would otherwise pile up from earlier rows.
        holder.tagContainer.isVisible = tags.isNotEmpty()
        holder.tagContainer.removeAllViews()
        tags.forEach { tag ->
            val tagView = LayoutInflater.from(holder.itemView.context)
                .inflate(R.layout.item_change_model_tag, holder.tagContainer, false) as TextView
            tagView.text = tag
            FontManager.applyFont(tagView)
            holder.tagContainer.addView(tagView)
        }
    }

    class ModelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_change_model_item_title)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_change_model_item_desc)
        val ivSelected: ImageView = itemView.findViewById(R.id.iv_change_model_item_selected)
        val tagContainer: FlowLayout = itemView.findViewById(R.id.ll_change_model_tags)
    }
}
