package com.garnolio.shjzb.common.utils

import android.view.Window
import android.widget.Toast

object ToastUtil {

    /** Shows message as a toast in the context of window; without a window nothing is shown. */
    fun showMessage(message: String, window: Window?) {
        window?.let { Toast.makeText(it.context, message, Toast.LENGTH_SHORT).show() }
    }
}
