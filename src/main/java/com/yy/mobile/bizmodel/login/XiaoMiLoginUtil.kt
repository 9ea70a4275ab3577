/*
 * Provides the union login for one flavor by resolving a YY2MILoginAction once and serving the
 * openId, the token and the login action from it. getUnionToken wraps the lookup in a Single that
 * works on the io scheduler and delivers on the main thread, so the base class's retry chain makes
 * its Magnet login calls from the main thread. Login-state syncing is switched off here, so
 * showLoginDialog returns without showing anything when an openId is present.
 */
package com.yy.mobile.bizmodel.login

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.cyl
import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.UnionToken
import com.yy.mobile.miapi.YY2MILoginAction
import com.yy.mobile.replugin.gze
import com.yy.mobile.util.log.AppLogger

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SpdtActual(flavor = cyl::class)
public open class XiaoMiLoginUtil : UnionLoginUtil() {

    /**
     * Resolved once on first use; SYNCHRONIZED keeps the io and main threads on one lookup.
     */
    private val actual: YY2MILoginAction? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // A null lookup makes action and getUnionOpenId return null and makes getUnionToken fail,
        // which the base class treats as no union package.
        gze.bnet.bnev(YY2MILoginAction::class.java)
    }

    override val action: YY2UnionLoginAction?
        get() = actual

    public override fun getUnionOpenId(): String? {
        return actual?.getZbid()
    }

    /**
     * 获取unionToken
     */
    public override fun getUnionToken(): Single<UnionToken> {
        // Both token and zbid must be non-null; otherwise, or when the action is missing or
        // LoginUtil.isLogined() is false, the Single errors, and retryUnionLogin counts that as a
        // failed attempt.
        return Single.create<UnionToken> { emitter ->
            val loginAction = actual
            if (loginAction != null && LoginUtil.isLogined()) {
                val token = loginAction.getToken()
                val zbid = loginAction.getZbid()
                if (token != null && zbid != null) {
                    AppLogger.info(TAG, "xiaomiToken obtained")
                    emitter.onSuccess(UnionToken(zbid, token))
                } else {
                    emitter.onError(RuntimeException("Could not getUnionToken without login."))
                }
            } else {
                emitter.onError(RuntimeException("The implementation of YY2UnionLoginAction is Null."))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 刷新unionToken
     */
    public override fun refreshToken() {
        actual?.getToken()
    }

    /**
     * The body is empty, so this flavor does no throttling, no logout and no login retry, and it
     * never calls onLoginFail.
     */
    public override fun synchronizeUnionLoginState(onLoginFail: (() -> Unit)?) {

    }
}
