package com.yy.mobile.bizmodel.accesstoken

/**
 * The union login's open id with its token.
 */
data class UnionToken(val openId: String, val token: String)
