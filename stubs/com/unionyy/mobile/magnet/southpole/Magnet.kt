/*
 * Stand-in for the Magnet sign-in SDK (see the README). The real SDK signs in against a server;
 * this one keeps the login in memory: non-blank credentials log in with a uid derived from them,
 * blank ones fail with a reason, credit and authorized logins bring the last account back, and
 * logout returns to an anonymous state. Before init the state is arb and every login fails.
 */
package com.unionyy.mobile.magnet.southpole

import android.app.Application
import android.util.Base64

import com.unionyy.mobile.magnet.core.init.CrossProcessMode
import com.unionyy.mobile.magnet.core.init.MagnetLogger
import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.unionyy.mobile.magnet.core.login.LoginStateListener
import com.unionyy.mobile.magnet.core.repo.AccountInfo
import com.unionyy.mobile.magnet.core.repo.ThirdPartyInfo
import com.unionyy.mobile.magnet.core.state.AnonymousState
import com.unionyy.mobile.magnet.core.state.LoggedInState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.arb

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object Magnet {

    class Config {
        var application: Application? = null
        var enableAutoLogin: Boolean = false
        var crossProcessMode: CrossProcessMode = CrossProcessMode.NONE
        var appName: String? = null
        var logger: MagnetLogger? = null
        val udb = Udb()
        val thirdParty = ThirdParty()

        fun udb(block: Udb.() -> Unit) = udb.block()

        fun thirdParty(block: ThirdParty.() -> Unit) = thirdParty.block()
    }

    class Udb {
        var appid: String? = null
        var appKey: String? = null
    }

    class ThirdParty {
        var appKey: String? = null
        var source: String? = null

        fun and(source: String, subSource: String): String = "$source/$subSource"
    }

    @Volatile
    var config: Config? = null
        private set

    @Volatile
    var currentState: LoginState = arb()
        private set

    private val listeners = CopyOnWriteArrayList<LoginStateListener>()
    private val knownUids = HashSet<Long>()
    private var lastAccount: LoggedInState? = null
    private var sessionToken = ""

    val uid: Long
        get() = (currentState as? LoggedInState)?.accountInfo?.uid ?: 0L

    fun init(block: Config.() -> Unit) {
        config = Config().apply(block)
        moveTo(AnonymousState(anonymousUid()))
    }

    fun addStateListener(listener: LoginStateListener) {
        listeners.add(listener)
    }

    fun isLogin(): Boolean = currentState is LoggedInState

    fun login(code: String, callback: AuthCallback) =
            signIn(listOf(code), callback) { AccountInfo(it, "", "") to null }

    fun login(openId: String, token: String, callback: AuthCallback) =
            signIn(listOf(openId, token), callback) {
                AccountInfo(it, "", "") to ThirdPartyInfo(openId, openId, "")
            }

    fun passwordLogin(user: String, password: String, callback: AuthCallback) =
            signIn(listOf(user, password), callback) { AccountInfo(it, user, user) to null }

    fun creditLogin(callback: AuthCallback) = logBackIn(callback)

    fun authorizedLogin(callback: AuthCallback) = logBackIn(callback)

    @Synchronized
    fun logout() {
        if (isLogin()) {
            sessionToken = ""
            moveTo(AnonymousState(anonymousUid()))
        }
    }

    /** A ticket for the app id, or an empty string when nobody is logged in. */
    @Synchronized
    fun getTicket(appId: String): String {
        if (!isLogin()) {
            return ""
        }
        val raw = "$appId:$uid:$sessionToken:${System.currentTimeMillis()}"
        return Base64.encodeToString(raw.toByteArray(), Base64.NO_WRAP)
    }

    @Synchronized
    private fun signIn(credentials: List<String>, callback: AuthCallback,
                       account: (Long) -> Pair<AccountInfo, ThirdPartyInfo?>) {
        if (currentState is arb) {
            return callback.onFail("Magnet is not initialized")
        }
        if (credentials.any { it.isBlank() }) {
            return callback.onFail("blank credentials")
        }
        val uid = (credentials[0].hashCode().toLong() and 0x7fffffffL) + 1
        val (info, thirdParty) = account(uid)
        enter(LoggedInState(info, thirdParty, knownUids.add(uid)), callback)
    }

    @Synchronized
    private fun logBackIn(callback: AuthCallback) {
        val last = lastAccount
        if (currentState is arb || last == null) {
            return callback.onFail("no account to log back in")
        }
        enter(LoggedInState(last.accountInfo, last.thirdPartyInfo, false), callback)
    }

    private fun enter(state: LoggedInState, callback: AuthCallback) {
        lastAccount = state
        sessionToken = UUID.randomUUID().toString()
        moveTo(state)
        callback.onSuccess(state.accountInfo.uid, sessionToken, state.isNewUser)
    }

    private fun moveTo(state: LoginState) {
        val old = currentState
        currentState = state
        config?.logger?.log("Magnet", "${old.javaClass.simpleName} -> ${state.javaClass.simpleName}")
        listeners.forEach { it.onStateChanged(old, state) }
    }

    private fun anonymousUid(): Long = (UUID.randomUUID().mostSignificantBits and 0x7fffffffL) + 1
}
