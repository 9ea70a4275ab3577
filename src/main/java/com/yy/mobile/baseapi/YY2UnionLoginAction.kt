package com.yy.mobile.baseapi

import android.app.Activity

/**
 * What a host app offers for the union login: its own login dialog.
 */
interface YY2UnionLoginAction {
    fun showLoginDialog(activity: Activity)
}
