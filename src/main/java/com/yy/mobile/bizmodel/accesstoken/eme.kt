/*
 * Union login settings for flavor dak. Unlike daj and dal, auto login is off here; it has its own
 * app key, source "dak" and sub source "mi".
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.dak

/**
 * Union login settings of flavor dak.
 */
@SpdtActual(flavor = dak::class)
class eme : UnionLoginInfo {
    override fun isAutoLoginEnabled(): Boolean = false

    override fun getThirdPartyAppKey(): String = "union-dak-key"

    override fun getThirdPartySource(): String = "dak"

    override fun getThirdPartySubSource(): String = "mi"
}
