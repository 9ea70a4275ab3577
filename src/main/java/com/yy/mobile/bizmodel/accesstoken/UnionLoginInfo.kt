package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.SpdtExpect

/**
 * The union login settings of one flavor; UnionLoginInfo$$SpdtFactory picks them.
 */
@SpdtExpect
interface UnionLoginInfo {
    fun isAutoLoginEnabled(): Boolean

    fun getThirdPartyAppKey(): String

    fun getThirdPartySource(): String

    fun getThirdPartySubSource(): String
}
