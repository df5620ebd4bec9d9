package com.garnolio.shjzb.common.utils

import android.graphics.Typeface
import android.widget.TextView

/**
 * Gives text views the app's typeface. The app ships no font file, so that is the default one.
 */
object FontManager {

    fun applyFont(view: TextView, style: Int = Typeface.NORMAL) {
        view.setTypeface(Typeface.DEFAULT, style)
    }
}
