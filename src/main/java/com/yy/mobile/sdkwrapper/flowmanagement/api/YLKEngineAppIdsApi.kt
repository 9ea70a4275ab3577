/*
 * Declares the engine calls whose signatures differ by flavor; the SpdtFactory picks an
 * implementation, and each method returns an int code.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api

import android.content.Context

import com.unionyy.mobile.spdt.annotation.SpdtExpect

/**
 * YLKEngine SetAppIds的平台适配
 */
@SpdtExpect
interface YLKEngineAppIdsApi {
    fun initSdk(context: Context, appId: String, key: String, flag3G: Int, ayalevel: Int, configUrl: String, dnsUrl: String): Int

    fun setAppIds(appId: Int, anotherAppId: Int): Int
}
