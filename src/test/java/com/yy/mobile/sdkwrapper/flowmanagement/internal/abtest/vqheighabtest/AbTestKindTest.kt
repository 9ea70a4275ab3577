/*
 * Checks the A/B-test kinds against their annotations. Each kind's level must equal its
 * IntKindValue. HdKind maps to HD_FIRST, while SmoothKind and NoHitKind both map to SMOOTH_FIRST.
 * The descriptions are fixed strings. The setting's default must be the no-hit kind's level.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.abtest.vqheighabtest

import com.duowan.mobile.main.annotation.IntKindSetting
import com.duowan.mobile.main.annotation.IntKindValue
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.QualityPriority

import org.junit.Assert.assertEquals
import org.junit.Test

class AbTestKindTest {

    @Test
    fun kindsReportTheirValueQualityAndDescription() {
        val kinds = listOf(HdKind(), SmoothKind(), NoHitKind())
        for (kind in kinds) {
            // The annotation has runtime retention, so it can be read reflectively from each
            // concrete kind class and compared with the level that the kind reports.
            assertEquals(kind.javaClass.getAnnotation(IntKindValue::class.java).value, kind.level)
        }
        assertEquals(listOf(QualityPriority.HD_FIRST, QualityPriority.SMOOTH_FIRST, QualityPriority.SMOOTH_FIRST),
                kinds.map { it.qualityPriority })
        assertEquals(listOf("4g高清", "4g流畅", "不命中"), listOf(HdKind().description, SmoothKind().description,
                NoHitKind().description))
        // IntKindSetting is not marked as inherited, so getAnnotation finds it only if it is
        // declared on AbTestKindBase itself.
        val setting = AbTestKindBase::class.java.getAnnotation(IntKindSetting::class.java)
        assertEquals(NoHitKind().level, setting.defaultValue)
    }
}
