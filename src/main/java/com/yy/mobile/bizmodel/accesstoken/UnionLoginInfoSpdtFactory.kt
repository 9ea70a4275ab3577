/*
 * Builds a UnionLoginInfo by choosing among three implementations according to the runtime class
 * of Spdt.currentFlavor(), and yields null when no listed class matches.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.SpdtKeep
import com.unionyy.mobile.spdt.annotation.daj
import com.unionyy.mobile.spdt.annotation.dak
import com.unionyy.mobile.spdt.annotation.dal
import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.SpdtFactory

@SpdtKeep
class `UnionLoginInfo$$SpdtFactory` : SpdtFactory<UnionLoginInfo> {
    // Picks the implementation matching the runtime class of the current spdt marker.
    override fun create(): UnionLoginInfo? {
        // Matching is by exact class equality, so a subclass of a listed class falls through to
        // null.
        return when (Spdt.currentFlavor()::class.java) {
            dal::class.java -> emt()
            daj::class.java -> emc()
            dak::class.java -> eme()
            else -> null
        }
    }
}
