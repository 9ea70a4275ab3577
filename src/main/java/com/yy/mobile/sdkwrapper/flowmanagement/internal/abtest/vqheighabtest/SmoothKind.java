/*
 * Variant tagged with setting value 1, choosing smooth playback first.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.abtest.vqheighabtest;

import com.duowan.mobile.main.annotation.IntKindValue;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.QualityPriority;

@IntKindValue(value = 1)
public class SmoothKind extends AbTestKindBase {
    @Override
    public int getLevel() {
        // Level 1 sits between NoHitKind's -1 and HdKind's 2, matching the annotation value.
        return 1;
    }

    @Override
    public QualityPriority getQualityPriority() {
        return QualityPriority.SMOOTH_FIRST;
    }

    public String getDescription() {
        return "4g流畅";
    }
}
