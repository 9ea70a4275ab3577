/*
 * Implements both external auth actions on top of Magnet. init configures Magnet from
 * UnionLoginInfo, a stored magnetLoginMode preference and AppIdConfig, then registers a state
 * listener. Every login variant wraps its caller's callback with callbackAdapt and forwards it to
 * the matching Magnet call. Login state, uid and ticket are read straight from Magnet, with the
 * ticket requested for SdkAdapter.APP_ID.
 */
package com.yy.mobile.union.api.impl

import android.app.Application

import com.unionyy.mobile.magnet.core.init.CrossProcessMode
import com.unionyy.mobile.magnet.core.login.LoginStateListener
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo
import com.yy.mobile.laotie.api.Laotie2YYAuthAction
import com.yy.mobile.miapi.MI2YYAuthAction
import com.yy.mobile.pref2.AppPref
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter
import com.yy.mobile.uniondif.AppIdConfig

object UnionAuthActionImpl : Laotie2YYAuthAction, MI2YYAuthAction {

    override fun init(app: Application) {
        val loginInfo = Spdt.getImpl(UnionLoginInfo::class.java)
        // Read with default 0, so an unset preference gives CrossProcessMode.NONE.
        val magnetLoginMode = AppPref.instance().getInt("magnetLoginMode", 0)

        Magnet.init {
            application = app

            enableAutoLogin = loginInfo.isAutoLoginEnabled()

            // 1 maps to North and 2 to South; any other value, such as 0 or 3, gives NONE.
            crossProcessMode = when(magnetLoginMode){
                1 -> CrossProcessMode.North
                2 -> CrossProcessMode.South
                else -> CrossProcessMode.NONE
            }

            appName = AppIdConfig.getInstance().getAppId()

            logger = AppLogger()

            udb {
                appid = AppIdConfig.getInstance().getAppId()
                appKey = AppIdConfig.getInstance().getAppKey()
            }

            thirdParty {
                appKey = loginInfo.getThirdPartyAppKey()
                // this is the thirdParty block's receiver, whose and combines the source and
                // sub-source into one value.
                source = this.and(loginInfo.getThirdPartySource(), loginInfo.getThirdPartySubSource())
            }
        }

        // The listener overrides nothing, so it relies wholly on the interface's default methods.
        Magnet.addStateListener(object : LoginStateListener {})
    }

    override fun login(code: String, callback: com.yy.mobile.laotie.api.AuthCallback) {
        Magnet.login(code, callbackAdapt(callback))
    }

    override fun login(openId: String, accessToken: String, callback: com.yy.mobile.laotie.api.AuthCallback) {
        Magnet.login(openId, accessToken, callbackAdapt(callback))
    }

    override fun creditLogin(callback: com.yy.mobile.laotie.api.AuthCallback) {
        Magnet.creditLogin(callbackAdapt(callback))
    }

    override fun login(user: String, password: String, callback: com.yy.mobile.miapi.AuthCallback) {
        Magnet.passwordLogin(user, password, callbackAdapt(callback))
    }

    override fun logout() {
        Magnet.logout()
    }

    override fun authorizedLogin(callback: com.yy.mobile.miapi.AuthCallback) {
        Magnet.authorizedLogin(callbackAdapt(callback))
    }

    override fun bindLogin(zbId: Long, accessToken: String, callback: com.yy.mobile.miapi.AuthCallback) {
        // Reuses the openId and accessToken login, passing zbId as its decimal string, so 123
        // becomes "123".
        Magnet.login(zbId.toString(), accessToken, callbackAdapt(callback))
    }

    override fun isYYLogined(): Boolean {
        return Magnet.isLogin()
    }

    override fun getCurrentYYId(): Long? {
        return Magnet.uid
    }

    override fun getTicket(): String? {
        // When not logged in, returns null without asking Magnet for a ticket.
        if (isYYLogined()) {
            return getTicketInner()
        }
        return null
    }

    private fun getTicketInner(): String {
        return Magnet.getTicket(SdkAdapter.APP_ID)
    }

    /**
     * Takes the baseapi AuthCallback, which accepts both the laotie and miapi callbacks; every
     * Magnet success or failure is forwarded unchanged.
     */
    private fun callbackAdapt(callback: com.yy.mobile.baseapi.AuthCallback) = object : com.unionyy.mobile.magnet.core.login.AuthCallback {
        override fun onSuccess(yyUid: Long, token: String, first: Boolean) {
            callback.onSuccess(yyUid, token, first)
        }

        override fun onFail(errorMessage: String?) {
            callback.onFail(errorMessage)
        }
    }
}
