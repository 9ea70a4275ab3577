/*
 * Union login settings for flavor dal. Auto login is on, with a fixed app key, source "dal" and
 * sub source "live"; HostExample logs in under this flavor.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.dal

/**
 * Union login settings of flavor dal.
 */
@SpdtActual(flavor = dal::class)
class emt : UnionLoginInfo {
    override fun isAutoLoginEnabled(): Boolean = true

    override fun getThirdPartyAppKey(): String = "union-dal-key"

    override fun getThirdPartySource(): String = "dal"

    override fun getThirdPartySubSource(): String = "live"
}
