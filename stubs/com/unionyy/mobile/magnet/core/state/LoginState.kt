/*
 * Stand-in for the Magnet sign-in SDK (see the README): its login states. arb is the state
 * before Magnet.init, when there is no sign-in service yet.
 */
package com.unionyy.mobile.magnet.core.state

import com.unionyy.mobile.magnet.core.repo.AccountInfo
import com.unionyy.mobile.magnet.core.repo.ThirdPartyInfo

abstract class LoginState

class arb : LoginState()

class AnonymousState(val uid: Long) : LoginState()

class LoggedInState(
        val accountInfo: AccountInfo,
        val thirdPartyInfo: ThirdPartyInfo?,
        val isNewUser: Boolean
) : LoginState()
