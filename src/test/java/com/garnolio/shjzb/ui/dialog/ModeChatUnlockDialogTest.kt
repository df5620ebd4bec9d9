/*
 * Shows ModeChatUnlockDialog on a Robolectric activity with a listener that records which callback
 * ran. The tests check the three buttons, the toast shown when ads are spent, and that the
 * constructor's texts and showCoin reach the views.
 */
package com.garnolio.shjzb.ui.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.garnolio.shjzb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ModeChatUnlockDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val heard = mutableListOf<String>()

    private fun shown(dialog: ModeChatUnlockDialog) = dialog.apply {
        tipListener = object : ModeChatUnlockDialog.TipListener {
            override fun lookAdsBtn() { heard += "ads" }
            override fun coinBtn() { heard += "coin" }
            override fun close() { heard += "close" }
        }
        show()
    }

    @Test
    fun spentAdsShowAToastAndKeepTheDialogOpen() {
        // With showAds false the ad button only shows a toast: the dialog stays open and no
        // callback runs.
        val dialog = shown(ModeChatUnlockDialog(activity, showAds = false))
        dialog.findViewById<View>(R.id.lookAdsBtn).performClick()
        assertEquals("今日次数已用完", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun eachButtonReachesTheListenerAndDismisses() {
        // Each button dismisses its dialog, so every pass builds a new one with the default
        // arguments.
        for ((id, name) in listOf(R.id.close to "close", R.id.lookAdsBtn to "ads", R.id.coinBtn to "coin")) {
            val dialog = shown(ModeChatUnlockDialog(activity))
            dialog.findViewById<View>(id).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(name, heard.last())
        }
    }

    @Test
    fun contentTextAndShowCoinTakeEffect() {
        // coinText is set even while showCoin hides the button, which then is GONE rather than
        // INVISIBLE.
        val dialog = shown(ModeChatUnlockDialog(activity, coinText = "50金币", showCoin = false, contentText = "解锁深度陪伴"))
        assertEquals("解锁深度陪伴", dialog.findViewById<TextView>(R.id.content).text)
        assertEquals("50金币", dialog.findViewById<TextView>(R.id.coinBtn).text)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.coinBtn).visibility)
    }
}
