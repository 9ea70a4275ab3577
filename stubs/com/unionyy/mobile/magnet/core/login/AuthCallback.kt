/*
 * Stand-in for the Magnet sign-in SDK (see the README): the outcome of one login call.
 */
package com.unionyy.mobile.magnet.core.login

interface AuthCallback {
    fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean)

    fun onFail(reason: String?)
}
