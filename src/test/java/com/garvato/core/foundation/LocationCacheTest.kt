/*
 * Tests a Parcel round trip of LocationCache together with its LocationCachePoi list, and ties
 * isValid to a non-empty city.
 */
package com.garvato.core.foundation

import android.os.Parcel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationCacheTest {

    @Test
    fun roundTripsWithItsPoisAndIsValidByCity() {
        val cache = LocationCache().apply {
            city = "广州"; district = "天河"; latitude = 23.1; longitude = 113.3; errorCode = 61
            latelyLocationCachePoisName = "塔"
            locationCachePoisList.add(LocationCachePoi().apply { mName = "塔"; mRank = 0.5 })
        }
        // Rewinding to position 0 lets the creator read from the start of what was just written.
        val parcel = Parcel.obtain()
        cache.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = LocationCache.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(cache.toString(), copy.toString())
        assertEquals("塔", copy.locationCachePoisList[0].mName)
        assertEquals(0.5, copy.locationCachePoisList[0].mRank, 0.0)
        // Valid because city is set.
        assertTrue(copy.isValid)
    }

    @Test
    fun emptyCityIsNotValid() {
        // An address and a latitude without a city leave the cache invalid, and so does an empty
        // city.
        assertFalse(LocationCache().apply { addr = "somewhere"; latitude = 1.0 }.isValid)
        assertFalse(LocationCache().apply { city = "" }.isValid)
    }
}
