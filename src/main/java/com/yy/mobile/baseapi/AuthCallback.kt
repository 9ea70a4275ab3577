package com.yy.mobile.baseapi

/**
 * The host's side of a login: the YY uid with its token, or why the login failed.
 */
interface AuthCallback {
    fun onSuccess(yyUid: Long, token: String, first: Boolean)

    fun onFail(errorMessage: String?)
}
