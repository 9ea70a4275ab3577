/*
 * Union login settings for flavor daj. Each getter returns a constant: auto login on, a fixed app
 * key, source "daj" and sub source "game".
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.daj

/**
 * Union login settings of flavor daj.
 */
@SpdtActual(flavor = daj::class)
class emc : UnionLoginInfo {
    override fun isAutoLoginEnabled(): Boolean = true

    override fun getThirdPartyAppKey(): String = "union-daj-key"

    override fun getThirdPartySource(): String = "daj"

    override fun getThirdPartySubSource(): String = "game"
}
