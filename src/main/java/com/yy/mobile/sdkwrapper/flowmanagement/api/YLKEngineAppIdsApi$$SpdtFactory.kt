/*
 * Chooses the YLKEngineAppIdsApi implementation by the current Spdt flavor: the new-engine flavor
 * gets ReflectYLKEngineAppIdsApi, and both legacy flavors share ReflectYLKEngineAppIdsLegacyApi.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api

import com.unionyy.mobile.spdt.annotation.SpdtKeep
import com.unionyy.mobile.spdt.annotation.OtherLegacyEngineFlavor
import com.unionyy.mobile.spdt.annotation.NewEngineFlavor
import com.unionyy.mobile.spdt.annotation.LegacyEngineFlavor
import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.SpdtFactory

@SpdtKeep
class `YLKEngineAppIdsApi$$SpdtFactory` : SpdtFactory<YLKEngineAppIdsApi> {
    override fun create(): YLKEngineAppIdsApi? {
        // Matches the flavor's exact class, so a subclass of a listed flavor falls to else and
        // create returns null.
        return when (Spdt.currentFlavor().javaClass) {
            NewEngineFlavor::class.java -> ReflectYLKEngineAppIdsApi()
            LegacyEngineFlavor::class.java -> ReflectYLKEngineAppIdsLegacyApi()
            OtherLegacyEngineFlavor::class.java -> ReflectYLKEngineAppIdsLegacyApi()
            else -> null
        }
    }
}
