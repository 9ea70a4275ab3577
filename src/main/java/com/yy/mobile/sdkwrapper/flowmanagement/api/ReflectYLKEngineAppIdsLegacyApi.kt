/*
 * Counterpart of ReflectYLKEngineAppIdsApi for both legacy flavors: it reaches YLKEngine's static
 * init and setAppIds by reflection with the shorter signatures and passes each argument once, in
 * order.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api

import android.content.Context

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.OtherLegacyEngineFlavor
import com.unionyy.mobile.spdt.annotation.LegacyEngineFlavor
import com.yy.mobile.util.log.Logger
import com.yy.yylivekit.YLKEngine

import java.lang.reflect.InvocationTargetException

/**
 * 通过反射调用YLKEngine的实现
 */
@SpdtActual(flavors = [LegacyEngineFlavor::class, OtherLegacyEngineFlavor::class])
class ReflectYLKEngineAppIdsLegacyApi : YLKEngineAppIdsApi {

    companion object {
        private const val TAG = "YLKEngine"
    }

    override fun initSdk(context: Context, appId: String, key: String, flag3G: Int, ayalevel: Int, configUrl: String, dnsUrl: String): Int {
        try {
            // Looks up init with two int parameters, flag3G and ayalevel, not three; if YLKEngine
            // only has the other signature, this throws NoSuchMethodException and the method
            // returns 1.
            val mtd = YLKEngine::class.java.getDeclaredMethod("init",
                    Context::class.java, String::class.java, String::class.java, Integer.TYPE, Integer.TYPE, String::class.java, String::class.java)
            return mtd.invoke(null, context, appId, key, flag3G, ayalevel, configUrl, dnsUrl) as Int
        } catch (e: NoSuchMethodException) {
            Logger.error(TAG, e)
        } catch (e: IllegalAccessException) {
            Logger.error(TAG, e)
        } catch (e: InvocationTargetException) {
            Logger.error(TAG, e)
        }
        // 1 is the result for every caught reflection failure, returned after the exception is
        // logged.
        return 1
    }

    override fun setAppIds(appId: Int, anotherAppId: Int): Int {
        try {
            // Two-int setAppIds: appId, then anotherAppId, with no repeated value.
            val mtd = YLKEngine::class.java.getDeclaredMethod("setAppIds",
                    Integer.TYPE, Integer.TYPE)
            return mtd.invoke(null, appId, anotherAppId) as Int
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
