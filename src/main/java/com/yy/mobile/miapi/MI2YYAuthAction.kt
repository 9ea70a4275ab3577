package com.yy.mobile.miapi

import android.app.Application

/**
 * The YY login as the XiaoMi host app calls it.
 */
interface MI2YYAuthAction {
    fun init(app: Application)

    fun login(user: String, password: String, callback: AuthCallback)

    fun authorizedLogin(callback: AuthCallback)

    fun bindLogin(zbId: Long, accessToken: String, callback: AuthCallback)

    fun logout()

    fun isYYLogined(): Boolean

    fun getCurrentYYId(): Long?

    fun getTicket(): String?
}
