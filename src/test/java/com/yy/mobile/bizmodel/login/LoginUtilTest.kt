/*
 * Tests LoginUtil and XiaoMiLoginUtil against Magnet's login state and the host's
 * YY2MILoginAction, under flavor cyl. setUp resets the host stub, registers it with gze.bnet,
 * starts Magnet and resumes an activity so that YYActivityManager holds it. Each test logs in
 * through Magnet as it needs and reads results back through the facade, waiting on the main looper
 * for asynchronous union token answers.
 */
package com.yy.mobile.bizmodel.login

import android.app.Activity
import android.os.Looper

import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.unionyy.mobile.magnet.core.state.arb
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.bizmodel.accesstoken.UnionToken
import com.yy.mobile.miapi.YY2MILoginAction
import com.yy.mobile.replugin.gze
import com.yy.mobile.util.activity.YYActivityManager

import io.reactivex.observers.TestObserver

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginUtilTest {

    /** The host app's login; one instance, as LoginUtil keeps the first it finds. */
    private object HostLogin : YY2MILoginAction {
        /**
         * These are what the stub hands out; tests set them to null to take away the host's login.
         */
        var hostZbid: String? = null
        var hostToken: String? = null
        /**
         * Counts getToken calls, which shows whether refreshToken reads the host's token again.
         */
        var tokenReads = 0
        val dialogs = mutableListOf<Activity>()

        override fun getZbid(): String? = hostZbid

        override fun getToken(): String? = hostToken.also { tokenReads++ }

        override fun showLoginDialog(activity: Activity) {
            dialogs.add(activity)
        }
    }

    private object Ignore : AuthCallback {
        override fun onSuccess(yyUid: Long, ticket: String, isNewUser: Boolean) {}

        override fun onFail(reason: String?) {}
    }

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        System.setProperty(Spdt.FLAVOR_PROPERTY, "cyl")
        // The stub is a single shared object, so each of its fields is reset before every test.
        HostLogin.apply { hostZbid = "zb-1"; hostToken = "tok-1"; tokenReads = 0; dialogs.clear() }
        gze.bnet.register(YY2MILoginAction::class.java, HostLogin)
        Magnet.init { }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(YYActivityManager)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Idles the main looper and sleeps 5 ms per turn until the observer has a value or an error,
     * or until 5 seconds pass, since the token is delivered on the main thread.
     */
    private fun <T> await(observer: TestObserver<T>): TestObserver<T> {
        val deadline = System.currentTimeMillis() + 5000
        while (observer.valueCount() + observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return observer
    }

    @Test
    fun facadeAnswersFromMagnetsState() {
        // Before any login, uid is 0, the anonymous uid is positive, and there is no name or
        // account.
        assertEquals(0L, LoginUtil.getUid())
        assertTrue(LoginUtil.getAnoymousUid() > 0)
        assertNull(LoginUtil.getAccountName())
        assertNull(LoginUtil.getCurrentAccount())

        Magnet.passwordLogin("alice", "pw", Ignore)

        // After a password login the anonymous uid drops to 0, and the account carries the
        // passport, login type None and the new-user flag.
        assertTrue(LoginUtil.isLogined())
        assertTrue(LoginUtil.getUid() > 0)
        assertEquals(0L, LoginUtil.getAnoymousUid())
        assertEquals("alice", LoginUtil.getAccountName())
        val account = LoginUtil.getCurrentAccount()!!
        assertEquals(LoginUtil.getUid(), account.userId)
        assertEquals("alice", account.passport)
        assertEquals(LoginType.None, account.loginType)
        assertTrue(account.isNewUser)
    }

    @Test
    fun openIdLoginNamesTheAccountAfterTheThirdParty() {
        // An open id login names the account after the open id and marks it ThirParty.
        Magnet.login("open-7", "tok", Ignore)

        assertEquals("open-7", LoginUtil.getAccountName())
        val account = LoginUtil.getCurrentAccount()!!
        assertEquals("open-7", account.name)
        assertEquals(LoginType.ThirParty, account.loginType)
    }

    @Test
    fun unionLoginGoesThroughTheHostsAction() {
        // The open id comes from the host's zbid even before Magnet is logged in.
        assertEquals("zb-1", LoginUtil.getUnionOpenId())
        Magnet.login("code", Ignore)

        var thread: Thread? = null
        // The token pairs the host's zbid with its token, and doOnSuccess records that it arrives
        // on the main looper thread.
        val token = await(LoginUtil.getUnionToken().doOnSuccess { thread = Thread.currentThread() }.test())
        token.assertValue(UnionToken("zb-1", "tok-1"))
        assertSame(Looper.getMainLooper().thread, thread)

        // getUnionToken has already read the token once, so refreshToken makes the count two.
        LoginUtil.refreshToken()
        assertEquals(2, HostLogin.tokenReads)

        LoginUtil.synchronizeUnionLoginState()
        assertTrue(Magnet.isLogin())

        // With the host's zbid gone, the dialog request goes to the host with the given activity.
        HostLogin.hostZbid = null
        LoginUtil.showLoginDialog(activity)
        assertEquals(listOf(activity), HostLogin.dialogs)
    }

    @Test
    fun unionTokenFailsWhenNotLoggedInOrWithoutAToken() {
        // Before any Magnet login, this is the expected error message; after a login but with no
        // host token, the other message is expected.
        await(LoginUtil.getUnionToken().test()).assertErrorMessage("The implementation of YY2UnionLoginAction is Null.")

        Magnet.login("code", Ignore)
        HostLogin.hostToken = null
        await(LoginUtil.getUnionToken().test()).assertErrorMessage("Could not getUnionToken without login.")
    }

    @Test
    fun loginDialogShowsANoticeOrTheHostsDialog() {
        HostLogin.hostZbid = null
        // Given the application instead of an activity, the host dialog still opens on the resumed
        // activity.
        XiaoMiLoginUtil().showLoginDialog(RuntimeEnvironment.getApplication())
        assertEquals(listOf(activity), HostLogin.dialogs)

        // With no host action registered, the user gets the first notice as a toast.
        gze.bnet.register(YY2MILoginAction::class.java, null)
        XiaoMiLoginUtil().showLoginDialog(activity)
        assertEquals("老哥你还没登录呢", ShadowToast.getTextOfLatestToast())

        // Setting Magnet's private static currentState to an arb instance switches the toast to
        // the second notice, and the host dialog is not called again.
        Magnet::class.java.getDeclaredField("currentState").apply { isAccessible = true }.set(null, arb())
        XiaoMiLoginUtil().showLoginDialog(activity)
        assertEquals("网络不给力", ShadowToast.getTextOfLatestToast())
        assertEquals(1, HostLogin.dialogs.size)
    }
}
