package com.yy.mobile.ui.utils

import android.widget.Toast

import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.AppLogger

/**
 * Short notices for the user, shown as a toast over the resumed activity.
 */
object ToastUtil {
    @JvmStatic
    fun show(text: String) {
        val activity = YYActivityManager.getCurrentActivity()
        if (activity == null) {
            AppLogger.warn("ToastUtil", "no resumed activity for: $text")
            return
        }
        Toast.makeText(activity.applicationContext, text, Toast.LENGTH_SHORT).show()
    }
}
