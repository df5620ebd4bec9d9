/*
 * Shows a full-screen dialog with two ways to unlock a chat mode, watching an ad or paying coins,
 * plus a close icon. Non-null label arguments replace the button texts, and showAds decides
 * whether the ad button still works. Each handler dismisses the dialog before it notifies
 * tipListener, so the listener must be set before the user taps; with no listener, a tap only
 * closes the dialog. A non-null contentText replaces the message, and showCoin false hides the
 * coin button.
 */
package com.garnolio.shjzb.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garnolio.shjzb.R
import com.garnolio.shjzb.common.utils.ToastUtil

class ModeChatUnlockDialog(
    context: Context,
    private val adsText: String? = null,
    private val coinText: String? = null,
    private val showAds: Boolean = true,
    private val showCoin: Boolean = true,
    private val contentText: String? = null,
) : Dialog(context, R.style.FullScreenDialog) {

    interface TipListener {
        fun lookAdsBtn()
        fun coinBtn()
        fun close()
    }

    private var lookAdsBtn: TextView? = null
    private var coinBtn: TextView? = null
    private var content: TextView? = null
    private var close: ImageView? = null
    var tipListener: TipListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_mode_chat_unlock)

        lookAdsBtn = findViewById(R.id.lookAdsBtn)
        coinBtn = findViewById(R.id.coinBtn)
        content = findViewById(R.id.content)
        close = findViewById(R.id.close)

        // init runs after the views are looked up, because it uses the nullable view references
        // set just above.
        init()
    }

    private fun init() {
        adsText?.let { lookAdsBtn?.setText(it) }
        coinText?.let { coinBtn?.setText(it) }
        contentText?.let { content?.setText(it) }
        if (!showCoin) coinBtn?.visibility = View.GONE
        // The coin button is always underlined, whether or not coinText replaced its label.
        coinBtn?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        close?.setOnClickListener {
            dismiss()
            tipListener?.close()
        }

        lookAdsBtn?.setOnClickListener {
            // When the ad option is used up, the dialog stays open and shows a toast saying
            // today's count is spent; the listener is not called.
            if (!showAds) {
                ToastUtil.showMessage("今日次数已用完", window)
                return@setOnClickListener
            }
            dismiss()
            tipListener?.lookAdsBtn()
        }

        coinBtn?.setOnClickListener {
            dismiss()
            tipListener?.coinBtn()
        }
    }
}
