/*
 * Tests ChangeModelAdapter alone under Robolectric with two rows: mode 1 has tags and is selected,
 * and mode 2 has neither. One holder is rebound to each position, an observer records the start
 * position of every item-change notification, and clicks are collected.
 */
package com.garnolio.shjzb.ui.adapter.chat

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.shjzb.R
import com.garnolio.shjzb.ui.adapter.chat.ChangeModelAdapter.ModelItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeModelAdapterTest {

    private val clicked = mutableListOf<ModelItem>()
    private val changed = mutableListOf<Int>()
    /**
     * The items are set before the observer is registered, so changed starts empty.
     */
    private val adapter = ChangeModelAdapter { clicked += it }.apply {
        setItems(listOf(ModelItem(1, "闲聊", "随意", listOf("免费", "热门")), ModelItem(2, "陪伴", "细腻")), 1)
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                changed += positionStart
            }
        })
    }
    /**
     * The holder is made once with view type 0 and reused for every position.
     */
    private val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)

    private fun bound(position: Int) = holder.apply { adapter.bindViewHolder(this, position) }

    /**
     * Robolectric's shadow drawable reports the resource id that the drawable was created from.
     */
    private fun selectedIcon(position: Int) =
        shadowOf(bound(position).itemView.findViewById<ImageView>(R.id.iv_change_model_item_selected).drawable)
            .createdFromResId

    @Test
    fun rowsShowTitleDescriptionAndTags() {
        val first = bound(0)
        assertEquals("闲聊", first.tvTitle.text)
        assertEquals("随意", first.tvDesc.text)
        assertEquals(View.VISIBLE, first.tagContainer.visibility)
        assertEquals(listOf("免费", "热门"), (0 until 2).map { (first.tagContainer.getChildAt(it) as TextView).text })

        val second = bound(1)
        assertEquals("陪伴", second.tvTitle.text)
        assertEquals(View.GONE, second.tagContainer.visibility)
        // The same holder held two tags from row 0, so this proves binding clears the old tags.
        assertEquals(0, second.tagContainer.childCount)
    }

    @Test
    fun setSelectedMovesTheSelectedIcon() {
        assertEquals(R.drawable.ic_change_model_true, selectedIcon(0))
        assertEquals(R.drawable.ic_change_model_false, selectedIcon(1))
        adapter.setSelected(2)
        // Selecting mode 2 notifies the old row 0, then the new row 1.
        assertEquals(listOf(0, 1), changed)
        assertEquals(R.drawable.ic_change_model_false, selectedIcon(0))
        assertEquals(R.drawable.ic_change_model_true, selectedIcon(1))
    }

    @Test
    fun setUnlockedReplacesTheRowThatAClickReports() {
        adapter.setUnlocked(2, true)
        // Setting the flag to the value the row already has notifies nothing; mode 2's default is
        // already unlocked.
        assertEquals(emptyList<Int>(), changed)
        adapter.setUnlocked(2, false)
        assertEquals(listOf(1), changed)
        bound(1).itemView.performClick()
        // The click reports the replaced item, so setUnlocked swaps the stored item and does not
        // only redraw the row.
        assertEquals(listOf(ModelItem(2, "陪伴", "细腻", unlocked = false)), clicked)
    }
}
