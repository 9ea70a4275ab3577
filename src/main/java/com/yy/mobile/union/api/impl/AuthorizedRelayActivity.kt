/*
 * Runs an OpenSdk authorization inside an activity and relays its outcome. onCreate injects
 * busName through ARouter, then starts authorize with one shared listener, and onActivityResult
 * hands results back to OpenSdk with that same listener. Each listener callback finishes the
 * activity and posts an AuthResult to the MessageBus named by busName.
 */
package com.yy.mobile.union.api.impl

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.mobile.MessageBus
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter
import com.yy.open.AuthUiListener
import com.yy.open.AuthError
import com.yy.open.OpenSdk

import org.json.JSONObject

class AuthorizedRelayActivity : Activity() {

    @Autowired(name = "busName")
    @JvmField
    var busName: String? = null

    /**
     * Built on first use in onCreate, with no synchronization on creation.
     */
    private val openSdk: OpenSdk by lazy(LazyThreadSafetyMode.NONE) {
        OpenSdk.getInstance(applicationContext, SdkAdapter.APP_ID)
    }

    private val onUIListener = object : AuthUiListener {
        private fun deliverResult(result: AuthResult) {
            // If no busName was injected, the result is dropped without notice.
            busName?.let { bus ->
                MessageBus.of(0, bus).post(result)
            }
        }

        override fun onComplete(data: JSONObject?) {
            finish()
            deliverResult(AuthResult(true, null, data))
        }

        override fun onCancel() {
            finish()
            deliverResult(AuthResult(false, "用户已取消", null))
        }

        override fun onError(error: AuthError?) {
            finish()
            // A null error or null message falls back to a generic unknown-error text.
            deliverResult(AuthResult(false, error?.errorMessage ?: "未知错误", null))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills busName from the route's extras before authorization starts, so results
        // can find their bus.
        ARouter.getInstance().inject(this)
        openSdk.authorize(this, onUIListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        openSdk.handleActivityResult(requestCode, resultCode, data, onUIListener)
    }

}
