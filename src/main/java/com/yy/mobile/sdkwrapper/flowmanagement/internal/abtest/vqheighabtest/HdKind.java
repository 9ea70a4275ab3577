/*
 * Variant tagged with setting value 2; it is the only variant here that picks high definition
 * first.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.abtest.vqheighabtest;

import com.duowan.mobile.main.annotation.IntKindValue;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.QualityPriority;

@IntKindValue(value = 2)
public class HdKind extends AbTestKindBase {
    @Override
    public int getLevel() {
        // The level repeats the @IntKindValue of 2 above, as every variant does with its own
        // value.
        return 2;
    }

    @Override
    public QualityPriority getQualityPriority() {
        return QualityPriority.HD_FIRST;
    }

    public String getDescription() {
        return "4g高清";
    }
}
