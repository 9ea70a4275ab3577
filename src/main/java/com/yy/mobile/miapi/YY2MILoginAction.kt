package com.yy.mobile.miapi

import com.yy.mobile.baseapi.YY2UnionLoginAction

/**
 * The XiaoMi host's login: its zbid (the union open id) and token, null when it has none.
 */
interface YY2MILoginAction : YY2UnionLoginAction {
    fun getZbid(): String?

    fun getToken(): String?
}
