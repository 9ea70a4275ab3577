/*
 * Exercises UnionAuthActionImpl on top of the in-memory Magnet stub. init picks the flavor and
 * stores the magnetLoginMode preference before UnionAuthActionImpl.init builds Magnet.config from
 * them, so each test calls it first. The login variants go through Magnet and report to a single
 * callback object. isYYLogined, getCurrentYYId and getTicket then follow Magnet's login state, and
 * logout clears it.
 */
package com.yy.mobile.union.api.impl

import android.util.Base64

import com.unionyy.mobile.magnet.core.init.CrossProcessMode
import com.unionyy.mobile.magnet.core.state.LoggedInState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.laotie.api.AuthCallback as LaotieCallback
import com.yy.mobile.miapi.AuthCallback as MiCallback
import com.yy.mobile.pref2.AppPref
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnionAuthActionImplTest {

    /**
     * One class implements both callback interfaces, so the same object can be cast to select a
     * login overload. A uid of 0 and a null token mean onSuccess never ran.
     */
    private class Callback : LaotieCallback, MiCallback {
        var uid = 0L
        var token: String? = null
        var failure: String? = null

        override fun onSuccess(yyUid: Long, token: String, first: Boolean) {
            uid = yyUid
            this.token = token
        }

        override fun onFail(errorMessage: String?) {
            failure = errorMessage
        }
    }

    private fun init(flavor: String, loginMode: Int): Magnet.Config {
        System.setProperty(Spdt.FLAVOR_PROPERTY, flavor)
        val app = RuntimeEnvironment.getApplication()
        // The value is written with commit, which is synchronous, into the same preferences file
        // before AppPref.init. The stored login mode is therefore in place when
        // UnionAuthActionImpl.init reads its configuration.
        app.getSharedPreferences(AppPref.NAME, 0).edit().putInt("magnetLoginMode", loginMode).commit()
        AppPref.init(app)
        UnionAuthActionImpl.init(app)
        // Only Magnet.init sets config, so a non-null value here shows that
        // UnionAuthActionImpl.init called it.
        return Magnet.config!!
    }

    /**
     * The Magnet stub calls the callback before returning, so the fields are already filled in
     * when login returns.
     */
    private fun <T> login(action: (Callback) -> T): Callback = Callback().also { action(it) }

    @Test
    fun hostActionsInitLogInAndHandOutTickets() {
        // Login mode 1 with flavor dal gives North cross-process mode, auto login and the source
        // "dal/live". The test below uses modes 2 and 3.
        val config = init("dal", 1)
        assertSame(RuntimeEnvironment.getApplication(), config.application)
        assertTrue(config.enableAutoLogin)
        assertEquals(CrossProcessMode.North, config.crossProcessMode)
        assertEquals("yymunion", config.appName)
        assertTrue(config.logger is AppLogger)
        assertEquals("yymunion", config.udb.appid)
        assertEquals("yymunion-key", config.udb.appKey)
        assertEquals("union-dal-key", config.thirdParty.appKey)
        assertEquals("dal/live", config.thirdParty.source)
        assertFalse(UnionAuthActionImpl.isYYLogined())
        // While the user is anonymous, Magnet.getTicket returns an empty string, and the impl
        // reports this as null.
        assertNull(UnionAuthActionImpl.getTicket())

        val byCode = login { UnionAuthActionImpl.login("c0de", it) }
        // The stub derives the uid as (hashCode of the first credential AND 0x7fffffff) + 1. It is
        // therefore always at least 1; for example, "a" has hash 97 and gets uid 98.
        assertTrue(byCode.uid > 0)
        assertEquals(byCode.uid, UnionAuthActionImpl.getCurrentYYId())
        assertTrue(UnionAuthActionImpl.isYYLogined())
        // The ticket is Base64 of "appId:uid:token:millis". The trailing timestamp changes on
        // every call, so only the prefix is compared.
        val ticket = String(Base64.decode(UnionAuthActionImpl.getTicket(), Base64.NO_WRAP))
        assertTrue(ticket.startsWith("${SdkAdapter.APP_ID}:${byCode.uid}:${byCode.token}:"))

        // logout returns Magnet to an anonymous state but keeps the last account. creditLogin and
        // authorizedLogin then restore that account's uid.
        UnionAuthActionImpl.logout()
        assertFalse(UnionAuthActionImpl.isYYLogined())
        assertNull(UnionAuthActionImpl.getTicket())
        assertEquals(byCode.uid, login { UnionAuthActionImpl.creditLogin(it) }.uid)

        // The cast selects the login overload: the MiCallback one here, the LaotieCallback one
        // below.
        val byPassword = login { UnionAuthActionImpl.login("bob", "pw", it as MiCallback) }
        assertEquals(byPassword.uid, UnionAuthActionImpl.getCurrentYYId())
        UnionAuthActionImpl.logout()
        assertEquals(byPassword.uid, login { UnionAuthActionImpl.authorizedLogin(it) }.uid)

        val byOpenId = login { UnionAuthActionImpl.login("123", "tok", it as LaotieCallback) }
        UnionAuthActionImpl.logout()
        // The stub's uid comes from the first credential. Matching byOpenId therefore shows that
        // bindLogin logs in with the id as the string "123" and records it as the third-party open
        // id.
        assertEquals(byOpenId.uid, login { UnionAuthActionImpl.bindLogin(123L, "tok", it) }.uid)
        assertEquals("123", (Magnet.currentState as LoggedInState).thirdPartyInfo!!.openId)
    }

    @Test
    fun loginModeAndFlavorChooseTheConfiguration() {
        // Every call to init builds a fresh Magnet.config, so each configuration is checked on its
        // own.
        val south = init("daj", 2)
        assertEquals(CrossProcessMode.South, south.crossProcessMode)
        assertEquals("daj/game", south.thirdParty.source)

        val none = init("dak", 3)
        assertEquals(CrossProcessMode.NONE, none.crossProcessMode)
        assertFalse(none.enableAutoLogin)
        assertEquals("union-dak-key", none.thirdParty.appKey)
    }

    @Test
    fun blankCredentialsFailWithAReason() {
        init("dal", 0)
        // Magnet rejects a blank credential before deriving a uid. onFail therefore gets a reason,
        // the uid stays 0, and nobody is logged in.
        val failed = login { UnionAuthActionImpl.login(" ", "tok", it as LaotieCallback) }
        assertNotNull(failed.failure)
        assertEquals(0L, failed.uid)
        assertFalse(UnionAuthActionImpl.isYYLogined())
    }
}
