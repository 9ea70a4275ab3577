/*
 * Tests SlipChannelInfo, built from a HomeItemInfo or from ids, through Gson and Parcel, and
 * SlipParam through Parcel. The tests pin the thumbnail fallback order, the JSON field names,
 * identity by uid and ssid alone, and what a null token or list reads back as.
 */
package com.garvato.core.channel.slipchannel

import android.os.Parcel
import android.os.Parcelable

import com.garvato.core.live.livedata.HomeItemInfo
import com.google.gson.Gson
import com.google.gson.JsonParser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SlipChannelInfoTest {

    /**
     * Writes the value, then rewinds the parcel to 0 so the creator reads from the start and not
     * from the end of the written data. The finally block recycles the parcel even if reading
     * throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * The ids are fixed at uid 1, sid 2, ssid 3, tpl 4, type 5 and token "t"; only the three image
     * fields change between calls.
     */
    private fun item(thumb: String?, thumb2: String?, pic: String?) = HomeItemInfo().apply {
        uid = 1; sid = 2; ssid = 3; tpl = 4; type = 5; token = "t"
        this.thumb = thumb; this.thumb2 = thumb2; this.pic = pic
    }

    @Test
    fun entryFromHomeItemSurvivesGsonAndParcel() {
        val info = SlipChannelInfo(item(null, "b.png", "c.png"))
        info.watched = true
        assertEquals("b.png", info.thumb)

        // Gson is expected to write type and tpl under their own names and the chosen thumbnail,
        // here thumb2, under "img".
        val json = JsonParser.parseString(Gson().toJson(info)).asJsonObject
        assertEquals(5, json["type"].asInt)
        assertEquals("b.png", json["img"].asString)
        assertEquals(4L, json["tpl"].asLong)

        // The copy must print the same as the original and keep watched, so the parcel carries
        // that flag as well.
        val copy = roundTrip(info, SlipChannelInfo.CREATOR)
        assertEquals(info.toString(), copy.toString())
        assertTrue(copy.watched)
    }

    @Test
    fun thumbFallsBackInOrderAndNullTokenReadsBackEmpty() {
        // Fallback order is thumb, then thumb2, then pic; when all three are null, thumb stays
        // null.
        assertEquals("a.png", SlipChannelInfo(item("a.png", "b.png", "c.png")).thumb)
        assertEquals("c.png", SlipChannelInfo(item(null, null, "c.png")).thumb)
        assertNull(SlipChannelInfo(item(null, null, null)).thumb)

        // An entry built from ids with a null token reads back an empty token after the parcel.
        val info = SlipChannelInfo(1, 2, 3, 4, 0, null)
        assertEquals("", roundTrip(info, SlipChannelInfo.CREATOR).token)
    }

    @Test
    fun entriesAreEqualByUidAndSsid() {
        // Only the first and third arguments, uid and ssid, count for equality. Different sid, tpl
        // and token still compare equal, and the hash set finds the match, so hashCode agrees with
        // equals.
        assertEquals(SlipChannelInfo(1, 2, 3, 4), SlipChannelInfo(1, 9, 3, 8, "x"))
        assertTrue(SlipChannelInfo(1, 9, 3, 8, "x") in hashSetOf(SlipChannelInfo(1, 2, 3, 4)))
        assertNotEquals(SlipChannelInfo(1, 2, 3, 4), SlipChannelInfo(1, 2, 7, 4))
        assertNotEquals(SlipChannelInfo(1, 2, 3, 4), SlipChannelInfo(6, 2, 3, 4))
    }

    @Test
    fun slipParamRoundTripsWithItsListAndWithoutOne() {
        // Clearing the caller's list after the param is built must not empty the param; the copy
        // still holds the one entry and its thumbnail.
        val list = mutableListOf(SlipChannelInfo(1, 2, 3, 4, "a.png"))
        val param = SlipParam(list, 1, 2, "biz", "sub", 3, "tag")
        list.clear()
        val copy = roundTrip(param, SlipParam.CREATOR)
        assertEquals(listOf(SlipChannelInfo(1, 2, 3, 4)), copy.slipChannelInfos)
        assertEquals("a.png", copy.slipChannelInfos[0].thumb)
        assertEquals(listOf(1, 2, 3), listOf(copy.servType, copy.moduleId, copy.recommend))
        assertEquals(listOf("biz", "sub", "tag"), listOf(copy.biz, copy.subBiz, copy.tag))

        // The keyword constructor leaves the list null, and null survives the round trip.
        val search = roundTrip(SlipParam("words", "live"), SlipParam.CREATOR)
        assertNull(search.slipChannelInfos)
        assertEquals("words", search.keyWords)
        assertEquals("live", search.searchType)
    }
}
