package com.yy.mobile.laotie.api

import android.app.Application

/**
 * The YY login as the Laotie host app calls it.
 */
interface Laotie2YYAuthAction {
    fun init(app: Application)

    fun login(code: String, callback: AuthCallback)

    fun login(openId: String, accessToken: String, callback: AuthCallback)

    fun creditLogin(callback: AuthCallback)

    fun logout()

    fun isYYLogined(): Boolean

    fun getCurrentYYId(): Long?

    fun getTicket(): String?
}
