/*
 * Keeps the app's Magnet login in step with a union-package login that is reached through an
 * abstract action. It also opens that package's login dialog when needed. Subclasses supply the
 * action, the union openId and a token Single. showLoginDialog, synchronizeUnionLoginState,
 * retryUnionLogin and checkOpenId use them to log Magnet out when the union side has no openId,
 * log Magnet in with a fetched token when it has one, and log in again when the two openIds
 * differ. Sync runs are throttled by a timestamp in the companion object, which all instances
 * share, and repeated login failures post a LoginFailEventArgs and run the caller's onLoginFail.
 */
package com.yy.mobile.bizmodel.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.SystemClock

import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.unionyy.mobile.magnet.core.state.arb
import com.unionyy.mobile.magnet.core.state.LoggedInState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.spdt.annotation.SpdtExpect
import com.yy.mobile.AppEventBus
import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.UnionToken
import com.yy.mobile.plugin.main.events.LoginFailEventArgs
import com.yy.mobile.ui.utils.ToastUtil
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.AppLogger
import com.garvato.core.CoreError

import io.reactivex.Single

@SpdtExpect
public sealed class UnionLoginUtil {

    companion object {

        @Volatile
        private var lastSynchronizedTime: Long = 0L

        private const val SynchronizedInterval: Long = 3000L // 三秒
    }

    protected val TAG: String = "LoginUtil"

    protected abstract val action: YY2UnionLoginAction?

    public abstract fun getUnionOpenId(): String?

    /**
     * 获取unionToken
     */
    public abstract fun getUnionToken(): Single<UnionToken>

    /**
     * 刷新unionToken
     */
    public open fun refreshToken() {
    }

    /**
     * 显示集成包登录框
     */
    public open fun showLoginDialog(context: Context?) {
        if (Magnet.currentState is arb) {
            ToastUtil.show("网络不给力")
            return
        }
        // The property is copied to a local so the null check below can smart-cast it, because the
        // abstract property's getter may return a different value on each read.
        val action = action
        AppLogger.info(TAG, "action value is $action")
        if (action == null) {
            ToastUtil.show("老哥你还没登录呢")
            return
        }
        val unionOpenId = this.getUnionOpenId()
        AppLogger.info(TAG, "openId = $unionOpenId, yyIsLogin = ${Magnet.isLogin()}")
        // A non-blank openId means the union side is already logged in, so the states are synced
        // instead of showing a dialog; the toast runs only if the retries end in failure, and
        // never when the call is throttled.
        if (!unionOpenId.isNullOrBlank()) {
            synchronizeUnionLoginState {
                ToastUtil.show("哭啦啦～有怪兽在捣乱，请重试")
            }
            return
        }
        // Falls back to the current activity when the given context is null or not an Activity; if
        // that is also null, no dialog is shown.
        val ctx = if (context != null && context is Activity) {
            context
        } else {
            YYActivityManager.getCurrentActivity()
        }
        AppLogger.info(TAG, "ctx value is $ctx, context value is $context")
        if (ctx != null) {
            action.showLoginDialog(ctx)
        }
    }

    @Synchronized
    public open fun synchronizeUnionLoginState(onLoginFail: (() -> Unit)? = null) {
        if (action == null) {
            AppLogger.info(TAG, "synchronizeUnionLoginState: not a integration package.")
            return
        }

        val nowTime = SystemClock.elapsedRealtime()
        // For example, with the last accepted run at 10000 ms and a call at 12500 ms, 2500 < 3000,
        // so the call returns at once and onLoginFail is never called.
        if ((nowTime - lastSynchronizedTime) < SynchronizedInterval) {
            return
        } else lastSynchronizedTime = nowTime

        val unionOpenId = getUnionOpenId()
        // There are four cases: Magnet logged in with no openId logs out; Magnet logged in with an
        // openId checks for a mismatch; Magnet logged out with an openId tries to log in through
        // retryUnionLogin(0, 1); and both logged out does nothing.
        if (Magnet.isLogin()) {
            if (unionOpenId.isNullOrBlank()) {
                AppLogger.info(TAG, "synchronizeUnionLoginState: openId = $unionOpenId but yy login.")
                Magnet.logout()
            } else {
                checkOpenId {
                    onLoginFail?.invoke()
                }
            }
        } else {
            if (!unionOpenId.isNullOrBlank()) {
                AppLogger.info(TAG, "synchronizeUnionLoginState: openId = $unionOpenId but yy not login.")
                retryUnionLogin(0, 1) {
                    onLoginFail?.invoke()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    protected open fun retryUnionLogin(currentRetryTime: Int, maxRetryTime: Int, onLoginFail: () -> Unit) {
        // Attempts run for currentRetryTime 0 through maxRetryTime, so (0, 1) allows two logins
        // and (0, 3) allows four before the failure event with CoreError Auth 2003 is posted.
        if (currentRetryTime > maxRetryTime) {
            AppEventBus.getDefault().post(LoginFailEventArgs(CoreError(CoreError.Domain.Auth, 2003), ThirdType.None))
            onLoginFail.invoke()
        } else {
            val unionOpenId = getUnionOpenId()
            // If Magnet has logged in meanwhile or the openId has gone blank, the chain stops here
            // without calling onLoginFail.
            if (!Magnet.isLogin() && !unionOpenId.isNullOrBlank()) {
                // A token failure becomes a blank token, which counts as a failed attempt below.
                getUnionToken().onErrorReturnItem(UnionToken("", ""))
                    .subscribe { oauthToken: UnionToken ->
                        val openId = oauthToken.openId
                        val token = oauthToken.token
                        // Login is checked again because the token arrives asynchronously, and
                        // another path may have logged Magnet in first.
                        if (!Magnet.isLogin() && openId.isNotBlank() && token.isNotBlank()) {
                            Magnet.login(openId, token, object : AuthCallback{
                                override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {
                                    pushBindThirdParty(openId, yyUid)
                                }

                                override fun onFail(reason: String?) {
                                    // Each failure recurses with the count raised by one, and the
                                    // next attempt fetches a fresh token.
                                    retryUnionLogin(currentRetryTime + 1, maxRetryTime, onLoginFail)
                                }
                            })
                        } else if (!Magnet.isLogin()) {
                            retryUnionLogin(currentRetryTime + 1, maxRetryTime, onLoginFail)
                        }
                    }
            }
        }
    }

    /**
     * Hook called after a successful Magnet login with the openId and the returned uid; it does
     * nothing by default.
     */
    protected open fun pushBindThirdParty(openId: String, uid: Long) {}

    protected open fun checkOpenId(onLoginFail: () -> Unit) {
        val unionOpenId = getUnionOpenId()
        AppLogger.info(TAG, "synchronizeUnionLoginState: checkOpenId openId = $unionOpenId.")
        if (!unionOpenId.isNullOrBlank()) {
            val state = Magnet.currentState
            // Only a LoggedInState that has third-party info is compared; any other state, or a
            // blank openId, leaves the login untouched.
            if (state is LoggedInState) {
                val loginInfo = state.thirdPartyInfo
                if (loginInfo != null) {
                    val expectOpenId = loginInfo.openId
                    AppLogger.info(TAG, "synchronizeUnionLoginState: checkOpenId actualOpenId = $unionOpenId, expectOpenId = $expectOpenId.")
                    if (expectOpenId != unionOpenId) { // 发生了串话，清除登录态后重新找token登录
                        // Logging out first lets the !Magnet.isLogin() check in retryUnionLogin
                        // pass, so the new login attempts actually run.
                        Magnet.logout()
                        retryUnionLogin(0, 3, onLoginFail)
                    }
                }
            }
        }
    }
}
