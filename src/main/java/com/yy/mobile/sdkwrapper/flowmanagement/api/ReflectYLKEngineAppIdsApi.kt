/*
 * Calls YLKEngine's static init and setAppIds through reflection, using the signatures that take
 * an extra int parameter. Each call looks up the declared method by its exact parameter types,
 * invokes it with a null receiver (so the method must be static), and returns its int result. A
 * missing method, an access failure or an exception thrown inside the call is logged under the
 * YLKEngine tag, and the method then returns 1.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api

import android.content.Context

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.NewEngineFlavor
import com.yy.mobile.util.log.Logger
import com.yy.yylivekit.YLKEngine

import java.lang.reflect.InvocationTargetException

/**
 * 通过反射调用YLKEngine的实现
 */
@SpdtActual(flavor = NewEngineFlavor::class)
class ReflectYLKEngineAppIdsApi : YLKEngineAppIdsApi {

    companion object {
        private const val TAG = "YLKEngine"
    }

    override fun initSdk(context: Context, appId: String, key: String, flag3G: Int, ayalevel: Int, configUrl: String, dnsUrl: String): Int {
        try {
            val mtd = YLKEngine::class.java.getDeclaredMethod("init",
                    Context::class.java, String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE, String::class.java, String::class.java)
            // The target takes three ints; flag3G fills both the first and the third, with
            // ayalevel between them.
            return mtd.invoke(null, context, appId, key, flag3G, ayalevel, flag3G, configUrl, dnsUrl) as Int
        } catch (e: NoSuchMethodException) {
            Logger.error(TAG, e)
        } catch (e: IllegalAccessException) {
            Logger.error(TAG, e)
        } catch (e: InvocationTargetException) {
            Logger.error(TAG, e)
        }
        return 1
    }

    override fun setAppIds(appId: Int, anotherAppId: Int): Int {
        try {
            val mtd = YLKEngine::class.java.getDeclaredMethod("setAppIds",
                    Integer.TYPE, Integer.TYPE, Integer.TYPE)
            // appId fills both the first and the third int parameters, with anotherAppId between
            // them.
            return mtd.invoke(null, appId, anotherAppId, appId) as Int
        } catch (e: NoSuchMethodException) {
            Logger.error(TAG, e)
        } catch (e: IllegalAccessException) {
            Logger.error(TAG, e)
        } catch (e: InvocationTargetException) {
            Logger.error(TAG, e)
        }
        return 1
    }

}
