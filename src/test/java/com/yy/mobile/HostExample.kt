/*
 * Plays the host app from start to end under Robolectric, printing results instead of asserting
 * them. It sets up the Application side and registers a host login action. Under flavor dal it
 * logs in through UnionAuthActionImpl. Under flavor cyl it reads the account and the union token
 * through LoginUtil. Last, it drives AuthorizedRelayActivity to a result.
 */
package com.yy.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.laotie.api.AuthCallback
import com.yy.mobile.miapi.YY2MILoginAction
import com.yy.mobile.pref2.AppPref
import com.yy.mobile.replugin.gze
import com.yy.mobile.union.api.impl.AuthorizedRelayActivity
import com.yy.mobile.union.api.impl.UnionAuthActionImpl
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.open.OpenSdk

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: plays the host app's part and prints what comes back. Run it with
 * `mvn -q test -Dtest=HostExample`; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {

    @Test
    fun runAsTheHost() {
        // The host's Application set-up.
        val app = RuntimeEnvironment.getApplication()
        // Registered before any activity starts, so YYActivityManager sees each resume.
        app.registerActivityLifecycleCallbacks(YYActivityManager)
        // AppPref.instance() returns null until this has run.
        AppPref.init(app)
        ARouter.init(app)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())

        // From here on, gze.bnet.bnev(YY2MILoginAction::class.java) returns this object; its zbid
        // and token match the login call below.
        gze.bnet.register(YY2MILoginAction::class.java, object : YY2MILoginAction {
            override fun getZbid(): String? = "zb-42"

            override fun getToken(): String? = "host-token"

            override fun showLoginDialog(activity: Activity) {
                println("host login dialog on $activity")
            }
        })

        System.setProperty(Spdt.FLAVOR_PROPERTY, "dal")
        UnionAuthActionImpl.init(app)
        UnionAuthActionImpl.login("zb-42", "host-token", object : AuthCallback {
            override fun onSuccess(yyUid: Long, token: String, first: Boolean) {
                println("login: uid=$yyUid first=$first")
            }

            override fun onFail(errorMessage: String?) {
                println("login failed: $errorMessage")
            }
        })
        println("ticket: ${UnionAuthActionImpl.getTicket()}")

        System.setProperty(Spdt.FLAVOR_PROPERTY, "cyl")
        println("account: ${LoginUtil.getCurrentAccount()}")
        // doFinally sets answered on success or on error. Each turn of the loop idles the main
        // looper and sleeps 10 ms, and the loop gives up after 500 turns, about 5 seconds.
        var answered = false
        LoginUtil.getUnionToken().doFinally { answered = true }
                .subscribe({ println("union token: $it") }, { println("union token failed: $it") })
        for (i in 0 until 500) {
            if (answered) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Subscribed before the relay is built, because a PublishSubject delivers an event only to
        // observers present when it is posted. "host" matches the busName extra.
        MessageBus.of(0, "host").observe().subscribe { println("relay result: $it") }
        val relay = Robolectric.buildActivity(AuthorizedRelayActivity::class.java,
                Intent().putExtra("busName", "host")).setup().get()
        // This is the request the relay started for a result; answering it with RESULT_OK and a
        // JSON code completes the relay's authorization.
        val request = shadowOf(relay).nextStartedActivityForResult
        shadowOf(relay).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().putExtra(OpenSdk.EXTRA_RESULT, """{"code":"auth-code"}"""))
    }
}
