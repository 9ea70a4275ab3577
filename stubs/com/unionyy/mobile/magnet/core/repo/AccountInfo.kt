/*
 * Stand-in for the Magnet sign-in SDK (see the README): the signed-in account and, after an
 * open-id login, the third party it came from.
 */
package com.unionyy.mobile.magnet.core.repo

data class AccountInfo(val uid: Long, val name: String, val passport: String)

data class ThirdPartyInfo(val openId: String, val name: String, val iconUrl: String)
