/*
 * Drives AuthorizedRelayActivity under Robolectric. The activity starts an OpenSdk authorization
 * for a result. The test feeds a result back and expects the activity to finish and post an
 * AuthResult on the MessageBus named by the busName extra. setUp subscribes to the "relay" bus and
 * collects everything posted into results. JUnit creates a new instance for each test, so each
 * test sees only what its own relay calls posted.
 */
package com.yy.mobile.union.api.impl

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.yy.mobile.MessageBus
import com.yy.open.OpenSdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthorizedRelayActivityTest {

    private val results = mutableListOf<Any>()

    @Before
    fun setUp() {
        ARouter.init(RuntimeEnvironment.getApplication())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        MessageBus.of(0, "relay").observe().subscribe { results.add(it) }
    }

    /** Opens the screen, checks that it asked for an authorization, and hands the result back. */
    private fun relay(extras: Intent, resultCode: Int, data: Intent?): Activity {
        // setup() takes the activity through create, start and resume. By the time the next
        // started activity is read, the activity has therefore already called authorize.
        val activity = Robolectric.buildActivity(AuthorizedRelayActivity::class.java, extras).setup().get()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(OpenSdk.ACTION_AUTHORIZE, request.intent.action)
        // Robolectric looks up the request code recorded for this intent. The result therefore
        // reaches onActivityResult with OpenSdk.REQUEST_CODE, which is the only code
        // handleActivityResult accepts.
        shadowOf(activity).receiveResult(request.intent, resultCode, data)
        assertTrue(activity.isFinishing)
        return activity
    }

    private fun withBus() = Intent().putExtra("busName", "relay")

    @Test
    fun authorizationResultIsPostedOnTheNamedBus() {
        // OpenSdk parses the JSON string and passes it to onComplete, so the posted data carries
        // the "code" field.
        relay(withBus(), Activity.RESULT_OK, Intent().putExtra(OpenSdk.EXTRA_RESULT, """{"code":"abc"}"""))

        val result = results.single() as AuthResult
        assertTrue(result.success)
        assertEquals("abc", result.data!!.getString("code"))
    }

    @Test
    fun cancelAndErrorsAreReportedWithTheirMessages() {
        // These three calls cover three paths. RESULT_CANCELED goes to onCancel and gives the
        // fixed cancel message. A non-OK code with an error extra goes to onError and carries that
        // text. A non-OK code with null data reaches onError with a null message, which the
        // activity replaces with its fixed fallback text.
        relay(withBus(), Activity.RESULT_CANCELED, null)
        relay(withBus(), Activity.RESULT_FIRST_USER, Intent().putExtra(OpenSdk.EXTRA_ERROR, "denied"))
        relay(withBus(), Activity.RESULT_FIRST_USER, null)

        assertEquals(listOf(AuthResult(false, "用户已取消", null), AuthResult(false, "denied", null),
                AuthResult(false, "未知错误", null)), results)
    }

    @Test
    fun withoutABusNameTheResultIsDropped() {
        // relay still asserts that the activity finishes. Nothing, however, reaches the "relay"
        // bus.
        relay(Intent(), Activity.RESULT_CANCELED, null)
        assertTrue(results.isEmpty())
    }
}
