/*
 * Variant for value -1, the setting's declared default, which still selects smooth-first quality.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.abtest.vqheighabtest;

import com.duowan.mobile.main.annotation.IntKindValue;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.QualityPriority;

@IntKindValue(value = -1)
public class NoHitKind extends AbTestKindBase {
    @Override
    public int getLevel() {
        return -1;
    }

    @Override
    public QualityPriority getQualityPriority() {
        // Same priority as SmoothKind, so only getLevel and getDescription tell the two apart.
        return QualityPriority.SMOOTH_FIRST;
    }

    public String getDescription() {
        return "不命中";
    }
}
