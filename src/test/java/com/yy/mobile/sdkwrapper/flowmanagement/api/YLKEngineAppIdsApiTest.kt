/*
 * Checks that the YLKEngineAppIdsApi implementation that Spdt picks for a flavor passes initSdk
 * and setAppIds on to YLKEngine with that engine's signatures. The new-engine flavor adds a third
 * flag and a third app id (1 and 7 with these arguments). The two legacy flavors pass only two of
 * each. setUpEngine selects the flavor, gets the implementation and checks the arguments every
 * flavor shares. Each test then reads back the static fields YLKEngine recorded on its last call.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api

import com.unionyy.mobile.spdt.Spdt
import com.yy.yylivekit.YLKEngine

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class YLKEngineAppIdsApiTest {

    private fun setUpEngine(flavor: String): YLKEngineAppIdsApi {
        // Set this before getImpl so that the factory builds the implementation for this flavor
        // rather than for the one left by an earlier test.
        System.setProperty(Spdt.FLAVOR_PROPERTY, flavor)
        val api = Spdt.getImpl(YLKEngineAppIdsApi::class.java)
        // A result of 0 means YLKEngine took the arguments. The two URL strings are stored in urls
        // in this order: config first, then DNS.
        assertEquals(0, api.initSdk(RuntimeEnvironment.getApplication(), "app", "key", 1, 5, "cfg", "dns"))
        assertEquals(0, api.setAppIds(7, 8))
        assertEquals("app", YLKEngine.appId)
        assertArrayEquals(arrayOf("cfg", "dns"), YLKEngine.urls)
        return api
    }

    @Test
    fun newEngineGetsTheThreeIntSignatures() {
        setUpEngine("NewEngineFlavor")
        assertArrayEquals(intArrayOf(1, 5, 1), YLKEngine.flags)
        assertArrayEquals(intArrayOf(7, 8, 7), YLKEngine.appIds)
    }

    @Test
    fun legacyEnginesGetTheShortSignatures() {
        // YLKEngine keeps its arguments in static fields, so each iteration's setUpEngine
        // overwrites the previous flavor's values. Each assertion therefore checks only that
        // flavor's calls.
        for (flavor in listOf("LegacyEngineFlavor", "OtherLegacyEngineFlavor")) {
            setUpEngine(flavor)
            assertArrayEquals(intArrayOf(1, 5), YLKEngine.flags)
            assertArrayEquals(intArrayOf(7, 8), YLKEngine.appIds)
        }
    }

    @Test
    fun aFailedEngineCallGivesOne() {
        System.setProperty(Spdt.FLAVOR_PROPERTY, "NewEngineFlavor")
        val api = Spdt.getImpl(YLKEngineAppIdsApi::class.java)
        // An empty app id makes YLKEngine.init throw IllegalArgumentException. initSdk is expected
        // to turn that into a return value of 1 instead of letting the exception escape.
        assertEquals(1, api.initSdk(RuntimeEnvironment.getApplication(), "", "key", 1, 5, "cfg", "dns"))
    }
}
