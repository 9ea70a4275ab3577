/*
 * Stand-in for the Magnet sign-in SDK (see the README): told of each change of the login state.
 */
package com.unionyy.mobile.magnet.core.login

import com.unionyy.mobile.magnet.core.state.LoginState

interface LoginStateListener {
    fun onStateChanged(from: LoginState, to: LoginState) {}
}
