/*
 * Chooses the UnionLoginUtil implementation by the current Spdt flavor: flavor cyl gets
 * XiaoMiLoginUtil, every other flavor none.
 */
package com.yy.mobile.bizmodel.login

import com.unionyy.mobile.spdt.annotation.SpdtKeep
import com.unionyy.mobile.spdt.annotation.cyl
import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.SpdtFactory

@SpdtKeep
class `UnionLoginUtil$$SpdtFactory` : SpdtFactory<UnionLoginUtil> {
    override fun create(): UnionLoginUtil? {
        return when (Spdt.currentFlavor().javaClass) {
            cyl::class.java -> XiaoMiLoginUtil()
            else -> null
        }
    }
}
