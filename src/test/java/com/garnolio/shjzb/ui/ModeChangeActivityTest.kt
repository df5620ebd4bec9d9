/*
 * Runs ModeChangeActivity under Robolectric against a ModeChangeServer in the same JVM through the
 * whole flow: the list loads, a locked row opens the unlock dialog, coins unlock it, a second
 * click selects it without a dialog, and the button sends the choice. baseUrl must be set before
 * setup, because onCreate already starts the first call.
 */
package com.garnolio.shjzb.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.shjzb.R
import com.garnolio.shjzb.data.api.config.RetrofitConfig
import com.garnolio.shjzb.stubs.ModeChangeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ModeChangeActivityTest {

    private val server = ModeChangeServer().start()

    @After
    fun stopServer() = server.stop()

    /** Idles the main looper until condition holds, so the coroutines' server calls can finish. */
    private fun idleUntil(condition: () -> Boolean) {
        // Answers come back through the main looper, which runs queued work here only when idled,
        // so the test polls and gives up after 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun listsSelectsAndUnlocksTheModesOfARole() {
        RetrofitConfig.baseUrl = server.baseUrl
        val intent = Intent().putExtra("aiRoleId", 7L)
        val activity = Robolectric.buildActivity(ModeChangeActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_change_model)
        val title = activity.findViewById<TextView>(R.id.tv_change_model_title)
        // The catalogue has three modes, so three rows mean the first answer has arrived.
        idleUntil { list.adapter!!.itemCount == 3 }
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        // One more idle lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition
        // gives null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("日常闲聊", title.text)
        assertEquals("深度陪伴", row(1).findViewById<TextView>(R.id.tv_change_model_item_title).text)

        var changed = -1
        // It records the position of the last item change; setUnlocked notifies row 1 once the
        // coin answer arrives.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                changed = positionStart
            }
        })
        // Row 1 starts locked, so this click opens the unlock dialog.
        row(1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.coinBtn).performClick()
        idleUntil { changed == 1 }

        row(1).performClick()
        // Row 1 is unlocked now, so the click selects it and no new dialog appears.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        activity.findViewById<TextView>(R.id.button).performClick()
        // The button sends selectMode, and show sets the title from the new current mode.
        idleUntil { title.text == "深度陪伴" }
    }
}
